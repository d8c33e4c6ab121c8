/*
 * Timer task that, when it fires, reports the stored bot question as answered to the activity's
 * chat view model.
 */
package com.obretia.netmeds.consultation.view

import app.consult2.BotQuestion
import java.util.TimerTask

class ChatTimerTask(
    private val activity: ChatActivityV2,
    private val question: BotQuestion
) : TimerTask() {
    /**
     * Runs on the Timer's background thread, not the main thread.
     */
    override fun run() {
        activity.chatViewModel.handleQuestionAnswered(question)
    }
}
