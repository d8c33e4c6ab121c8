package app.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

/**
 * Model of the member form: its title is the member's age as text, which the form updates as the
 * date of birth changes. Each update tells the bound views to read it again.
 */
public class UserFormModel extends BaseObservable {
    private String title;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setAge(String age) {
        this.title = age;
        notifyChange();
    }
}
