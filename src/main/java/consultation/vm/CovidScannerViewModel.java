/*
 * Runs a chat-style symptom questionnaire shown in a RecyclerView. initialize sets up the adapter
 * and requests the questions, and handleResult parses each JSON reply into one of two LiveData
 * holders; onQuestionsLoaded and onCovidFormResponse then take the parsed objects. Each answer
 * click replaces the current question with an answer item and shows a type-6 item for two seconds
 * before appending the next question. Once the shown list is as long as the questionnaire, the
 * form is posted instead. A request that cannot be sent or that fails records its id in
 * failedTransactionId, and cleanup sends that request again.
 */
package consultation.vm;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.obretia.netmeds.base.model.JustDocUserResponse;

import app.adapter.CovidScannerAdapter;
import app.analytics.FirebaseCrashlyticsHelper;
import app.analytics.NetworkUtils;
import app.analytics.NetmedsPreferences;
import app.binding2.ListBaseBinding;
import app.consult.ConsultationRepository;
import app.consult.StringIds;
import app.consultation.AttachmentsResponse;
import app.consultation.ConsultationQuestion;
import app.consultation.HealthQuestionnaire;
import app.consultation.Question;
import app.resources2.CommonUtils;
import app.resources2.CountdownViewModel;
import app.resources2.ResourceIds;
import routing.RouteLauncher;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with the adapter as its item listener, so answer clicks arrive in onCovidItemClick.
 */
public class CovidScannerViewModel extends CountdownViewModel implements CovidScannerAdapter.CovidItemListener {

    private final androidx.lifecycle.MutableLiveData<HealthQuestionnaire> questionCovidMutableLiveData;
    private final androidx.lifecycle.MutableLiveData<AttachmentsResponse> covidFormPostMutableLiveData;
    /**
     * Indexes used when reshaping the loaded list in onQuestionsLoaded. FIRST_POSITION is 1 and
     * SECOND_POSITION is 2, whatever the declaration order suggests.
     */
    private final int START_POSITION = 0;
    private final int SECOND_POSITION = 2;
    private final int FIRST_POSITION = 1;
    private CovidScannerListener covidScannerViewModelListener;
    private CovidScannerAdapter covidScannerAdapter;
    /**
     * Items the adapter shows. Its size is also the index of the next questionnaire item to
     * append, so each answered question must grow it by exactly one.
     */
    private ArrayList<Question> questionsList;
    /**
     * Loaded questionnaire, reshaped with header and placeholder items. Answers are copied into
     * it, and the whole object is the body posted on submit.
     */
    private HealthQuestionnaire covidQuestionResponse;
    private ListBaseBinding activityCovidScannerBinding;
    private int failedTransactionId; // Such HTTP requests that failed but can be retried

    public CovidScannerViewModel(Application application) {
        super(application);
        questionCovidMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
        covidFormPostMutableLiveData = new androidx.lifecycle.MutableLiveData<>();
    }

    /**
     * Returns the first three questions of the loaded questionnaire
     *
     * @return list of questions
     */
    private ArrayList<Question> getInitialQuestions() {
        ArrayList<Question> questions = new ArrayList<>();
        // The size check guarantees indexes 0 to 2 exist. With fewer items an empty list is
        // returned and nothing is shown.
        if (covidQuestionResponse != null && covidQuestionResponse.getQuestions() != null && covidQuestionResponse.getQuestions().size() > 2)
            for (int i = 0; i <= 2; i++)
                questions.add(covidQuestionResponse.getQuestions().get(i));
        return questions;
    }

    @Override
    public void handleResult(String response, int transactionId) {
        if (!TextUtils.isEmpty(response)) {
            try {
                // 698 marks the questions request and 858 the form post; any other id is ignored.
                // postValue hands the value to observers on the main thread later, not within this
                // call.
                switch (transactionId) {
                    case 698: // questions request
                        questionCovidMutableLiveData.postValue(new Gson().fromJson(response, HealthQuestionnaire.class));
                        break;
                    case 858: // form submission
                        covidFormPostMutableLiveData.postValue(new Gson().fromJson(response, AttachmentsResponse.class));
                        break;
                }
            } catch (JsonSyntaxException | IllegalStateException e) {
                covidScannerViewModelListener.hideProgress();
                e.printStackTrace();
                FirebaseCrashlyticsHelper.getInstance().logErrorWithException("CovidScannerViewModel_onSyncData", e.getMessage(), e);
            }
        } else {
            covidScannerViewModelListener.hideProgress();
        }
    }

    /**
     * Provides access to the parsed response of the form submission so that the UI can observe changes
     *
     * @return live data holding the response of the form submission
     */
    public androidx.lifecycle.MutableLiveData<AttachmentsResponse> getCovidFormPostLiveData() {
        return covidFormPostMutableLiveData;
    }

    public androidx.lifecycle.MutableLiveData<HealthQuestionnaire> getQuestionCovidLiveData() {
        return questionCovidMutableLiveData;
    }

    /**
     * Allows for setup of the view model for the high level consultation flow
     *
     * @param listener The listener that allows for communication to and from the
     *                 viewmodel and the view
     */
    public void initialize(ListBaseBinding activityCovidScannerBinding, CovidScannerListener listener,
                           Application application) {
        this.activityCovidScannerBinding = activityCovidScannerBinding;
        covidScannerViewModelListener = listener;
        questionsList = new ArrayList<>();
        // The adapter is built over questionsList, which the methods below change before calling
        // notifyDataSetChanged.
        covidScannerAdapter = new CovidScannerAdapter(questionsList, covidScannerViewModelListener.getContext(), this, application);
        activityCovidScannerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(covidScannerViewModelListener.getContext()));
        activityCovidScannerBinding.recyclerView.setAdapter(covidScannerAdapter);
        // Must run after the binding and listener are stored, because loadQuestions reads the
        // listener's context and changes the binding's views.
        loadQuestions();
    }

    /**
     * Opens the result screen when the form submission succeeded
     *
     * @param attachmentsResponse Response of the form submission
     */
    public void onCovidFormResponse(AttachmentsResponse attachmentsResponse) {
        // A null response or a false status only hides progress, which leaves the user on the
        // questionnaire.
        if (attachmentsResponse != null && attachmentsResponse.getStatus()) {
            covidScannerViewModelListener.hideProgress();

            Intent intentToStartActivity = new Intent();
            intentToStartActivity.putExtra("INTENT_KEY_COVID_FORM_RESPONSE", attachmentsResponse);
            RouteLauncher.navigateWithIntent(covidScannerViewModelListener.getContext().getResources()
                    .getString(ResourceIds.route_symptom_result_activity), intentToStartActivity, covidScannerViewModelListener.getContext());
            covidScannerViewModelListener.closeScreen();
        } else {
            covidScannerViewModelListener.hideProgress();
        }
    }

    /**
     * Stores the loaded questionnaire, inserts the header and answer items and shows the first questions
     *
     * @param healthQuestionnaire Response from the questions API
     */
    public void onQuestionsLoaded(HealthQuestionnaire healthQuestionnaire) {
        this.covidQuestionResponse = healthQuestionnaire;
        int index;
        // Example: five loaded questions become seven items. These are a header (11), Q1 (11), a
        // blank item (12), and then Q2 to Q5, each set to type 14.
        if (covidQuestionResponse != null && covidQuestionResponse.getQuestions() != null && covidQuestionResponse.getQuestions().size() > 2) {
            ArrayList<Question> healthQuestions = this.covidQuestionResponse.getQuestions();
            Question question = new Question(covidScannerViewModelListener.getContext().getResources().
                    getString(StringIds.corona_question_header), 11, new ArrayList<>(), "", false, "");

            healthQuestions.add(START_POSITION, question);
            covidQuestionResponse.getQuestions().get(FIRST_POSITION).setItemType(11);
            covidQuestionResponse.getQuestions().add(SECOND_POSITION, new Question("", 12, new ArrayList<>(), "", false, ""));
            // Only indexes above 2 are retyped, which leaves the header, the first question and
            // the blank item unchanged.
            for (index = 0; index < covidQuestionResponse.getQuestions().size(); index++) {
                if (index > 2)
                    covidQuestionResponse.getQuestions().get(index).setItemType(14);
            }
        }
        // Runs even when the size check failed. In that case getInitialQuestions adds nothing, but
        // progress is still hidden.
        appendInitialQuestions();
        covidScannerViewModelListener.hideProgress();
    }

    @Override
    public void onCovidItemClick(Question question, int adapterPosition) {
        // Runs first so the questionnaire holds this answer before it may be posted below.
        updateAnswers(question, adapterPosition);
        // Equal sizes mean the last questionnaire item is the one being answered. In the
        // seven-item example, this holds once questionsList has seven entries.
        if (questionsList.size() == covidQuestionResponse.getQuestions().size()) {
            removeQuestionAt(questionsList.size() - 1);
            // For adapterPosition 12 the typed answer is used. Otherwise adapterPosition serves as
            // an index into the question's options.
            addQuestion(13, new ArrayList<>(), adapterPosition == 12 ? CommonUtils.nullToEmpty(question.getAnswer()) :
                    getAnswerText(question, adapterPosition), getQuestionText(question));
            refreshAdapter();
            submitCovidForm();
        } else {
            // The item being answered is the last in the list. It is replaced by a type-13 answer
            // item, followed by a type-6 item that the delayed task removes.
            questionsList.remove(questionsList.size() - 1);
            addQuestion(13, new ArrayList<>(), adapterPosition == 12 ? CommonUtils.nullToEmpty(question.getAnswer()) :
                    getAnswerText(question, adapterPosition), getQuestionText(question));
            addQuestion(6, new ArrayList<>(), "", "");
            refreshAdapter();
            // After a delay, replace the last item with the next question
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    removeQuestionAt(questionsList.size() - 1);
                    // Example: with three items shown, a click leaves four (answer plus type 6).
                    // Removing the type-6 item leaves three, so questionnaire item 3 is appended.
                    questionsList.add(covidQuestionResponse.getQuestions().get(questionsList.size()));
                    refreshAdapter();
                }
            }, 2000);
        }
    }

    /**
     * Posts the answered questionnaire, or marks the request for a retry when it cannot be sent
     */
    private void submitCovidForm() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(covidScannerViewModelListener.getContext());
        updateConnectionState(isNetworkConnected);
        NetmedsPreferences preferences = NetmedsPreferences.getInstance(covidScannerViewModelListener.getContext());
        // With no connection or no questionnaire, the post is marked with 858 so cleanup can
        // resend it.
        if (isNetworkConnected && covidQuestionResponse != null) {
            covidScannerViewModelListener.showProgress();
            if ((preferences != null) && !TextUtils.isEmpty(preferences.getJustDocUserDetail())) {
                // The user details stored in preferences as JSON are attached to the questionnaire
                // and marked as logged in before posting.
                JustDocUserResponse userResponse = new Gson().fromJson(preferences.getJustDocUserDetail(), JustDocUserResponse.class);
                if (userResponse != null) {
                    userResponse.setIs_logged_in(true);
                    covidQuestionResponse.setUserDetails(userResponse);
                }
            }
            ConsultationRepository.getInstance().postCovidForm(this, covidQuestionResponse);
        } else {
            covidScannerViewModelListener.hideProgress();
            failedTransactionId = 858;
        }
    }

    /**
     * Makes a call to get the questions for the current step
     */
    private void loadQuestions() {
        boolean isNetworkConnected = NetworkUtils.isNetworkConnected(covidScannerViewModelListener.getContext());
        updateConnectionState(isNetworkConnected);
        if (isNetworkConnected) {
            covidScannerViewModelListener.showProgress();
            ConsultationRepository.getInstance().getQuestionCovid(this);
        } else {
            failedTransactionId = 698;
        }
    }

    private String getAnswerText(Question question, int adapterPosition) {
        if (question == null) {
            return "";
        }
        // For multiple choice, picking the option equal to the "none" string returns that text
        // alone. Any other pick returns every checked option joined.
        if (question.isMultipleChoiceAllowed()) {
            // If that question has multiple options, we extract them and enter it as comma separated
            // value.
            if (question.getOptions().get(adapterPosition).getOption().equals(covidScannerViewModelListener.getContext().getResources().getString(StringIds.corona_text_none)))
                return covidScannerViewModelListener.getContext().getResources().getString(StringIds.corona_text_none);
            else
                return joinSelectedOptions(question);
        } else {
            // Single choice returns the text of the option at adapterPosition.
            return question.getOptions().get(adapterPosition).getOption();
        }
    }

    private String getQuestionText(Question question) {
        return question != null && !TextUtils.isEmpty(question.getQuestion()) ? question.getQuestion() : "";
    }

    private String joinSelectedOptions(Question question) {
        if (question != null && question.getOptions() != null && question.getOptions().size() != 0) {
            StringBuilder joinedOptions = new StringBuilder();
            for (int i = 0; i < question.getOptions().size(); i++) {
                // Checked options are collected, except the one whose text equals the "confirm"
                // string.
                if (question.getOptions().get(i).isChecked() && !question.getOptions().get(i).getOption().equals(covidScannerViewModelListener.getContext().getResources().
                        getString(StringIds.corona_text_confirm))) {
                    joinedOptions.append(question.getOptions().get(i).getOption()).append(", ");
                }
            }
            // Example: checked A and B build "A, B, ", and dropping the last two characters gives
            // "A, B". With nothing checked the builder is empty and "" is returned.
            return joinedOptions.length() >= 2 ? joinedOptions.substring(0, joinedOptions.length() - 2) : "";
        } else {
            return "";
        }
    }

    private void refreshAdapter() {
        covidScannerAdapter.notifyDataSetChanged();
    }
    /**
     * Make retries on any failed api requests
     *
     * @param failedTransactionId defines API request that needs a retry
     */
    private void retryFailedRequest(int failedTransactionId) {
        // The field is cleared before dispatch because the retried call sets it again if it cannot
        // be sent.
        this.failedTransactionId = 0;
        switch (failedTransactionId) {
            case 858:
                submitCovidForm();
                break;
            case 698:
                loadQuestions();
                break;
        }
    }

    private void appendInitialQuestions() {
        questionsList.addAll(getInitialQuestions());
        covidScannerAdapter.notifyDataSetChanged();
    }

    private void addQuestion(int responseTypeId, List<ConsultationQuestion> otherOptions, String subQuestionText, String reason) {
        Question question = new Question("", responseTypeId, otherOptions, CommonUtils.nullToEmpty(subQuestionText), false, reason);
        questionsList.add(question);
    }

    /**
     * Removes a question from the current set of questions on the UI
     *
     * @param questionPosition The position in the set of items listed on the screen
     */
    private void removeQuestionAt(int questionPosition) {
        // remove(int) drops the item at that index. An empty list is left as it is.
        if (questionsList != null && questionsList.size() != 0) {
            questionsList.remove(questionPosition);
        }
    }

    private void setContainerHidden(boolean isHidden) {
        activityCovidScannerBinding.container.setVisibility(isHidden ? View.GONE : View.VISIBLE);
    }

    /**
     * Copies the answer provided by the user into the loaded questionnaire
     *
     * @param question Question item to be updated
     */
    private void updateAnswers(Question question, int position) {
        if (covidQuestionResponse != null && covidQuestionResponse.getQuestions() != null &&
                covidQuestionResponse.getQuestions().size() != 0) {
            // The index runs from 0 while below size minus one.
            for (int i = 0; i < covidQuestionResponse.getQuestions().size() - 1; i++) {
                // For adapterPosition 12, the typed answer is copied into the questionnaire item
                // whose field is "age", as long as the clicked question has no field of its own.
                if (position == 12 && !TextUtils.isEmpty(covidQuestionResponse.getQuestions().get(i).getField())
                        && covidQuestionResponse.getQuestions().get(i).getField().equals("age") && question.getField() == null) {
                    covidQuestionResponse.getQuestions().get(i).setAnswer(question.getAnswer());
                } else if (covidQuestionResponse.getQuestions().get(i).getQid() == question.getQid()) {
                    covidQuestionResponse.getQuestions().get(i).setOptions(question.getOptions());
                }
            }
        }
    }

    /**
     * Shows the containers if the connection is active or shows the no internet container otherwise
     *
     * @param isConnected Defines if the device is connected to the internet
     */
    private void updateConnectionState(boolean isConnected) {
        // The two views are always opposite: one is visible while the other is gone.
        activityCovidScannerBinding.container.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        activityCovidScannerBinding.secondView.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    @Override
    public void cleanup() {
        super.cleanup();
        // The container is shown again first, because showFailure hides it.
        setContainerHidden(false);
        // When failedTransactionId is 0, no case matches and no request is made.
        retryFailedRequest(failedTransactionId);
    }

    @Override
    public void onEvent(int registeredUniqueId, String resultErrorMessage) {
        covidScannerViewModelListener.hideProgress();
        // Storing the failed id lets the next cleanup call retry the same request.
        showFailure(registeredUniqueId);
    }

    /**
     * Prepares the UI in case of a exception/fail in api call
     * @param transactionId defines the API call transaction type
     */
    private void showFailure(int transactionId) {
        failedTransactionId = transactionId;
        setContainerHidden(true);
    }

    /**
     * Implemented by the screen. getContext supplies resources, the adapter context, the
     * preferences and the network checks used throughout this view model.
     */
    public interface CovidScannerListener {
        void showProgress();

        void hideProgress();

        void closeScreen();

        Context getContext();
    }
}
