package constraint.controllers

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

abstract class ConstraintController<T>(private val tracker: ConstraintTracker<T>) {

    /**
     * @param workSpec The given WorkSpec
     * @return `true` If the WorkSpec has a constraint managed by this controller; false otherwise.
     */
    abstract fun hasConstraint(workSpec: WorkSpec): Boolean

    /**
     * Value carried by the constrained state that [track] emits.
     */
    abstract val constraintValue: Int

    /**
     * @param value Value of the constraint to check
     * @return `true` if the value constrains the work; false otherwise.
     */
    abstract fun isValueConstrained(value: T?): Boolean

    /**
     * @param workSpec WorkSpec to get the constraint for.
     * @return `true` if the WorkSpec has this constraint and the tracker's current value
     * constrains it; false otherwise.
     */
    fun isConstrained(workSpec: WorkSpec): Boolean {
        // Short-circuits, so the tracker value is only read when the WorkSpec has this constraint.
        return (hasConstraint(workSpec) && isValueConstrained(value = tracker.state))
    }

    /**
     * Constructs a [Flow] which will emit new values for a specific constraint, depending on the
     * rules of the [ConstraintController]
     *
     * @return a flow which will emit on constraint changes.
     */
    fun track(): Flow<ConstraintsState> {
        return channelFlow {
            val listener = object : ConstraintListener<T> {
                override fun onConstraintChanged(value: T) {
                    // trySend never suspends inside the tracker callback; if the channel buffer is
                    // full, this value is dropped rather than blocking the tracker.
                    channel.trySend(
                        if (isValueConstrained(value)) ConstraintsState.ConstraintsNotMet(constraintValue)
                        else ConstraintsState.ConstraintsMet
                    )
                }
            }
            tracker.addListener(listener)
            // Keeps the flow open until the collector cancels, then unregisters the listener so
            // the tracker stops calling into a closed channel.
            awaitClose { tracker.removeListener(listener) }
        }
    }
}
