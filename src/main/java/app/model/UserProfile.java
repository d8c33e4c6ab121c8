/*
 * Profile data held in a Slide2's meta field: username and email strings plus nullable Integer
 * score and level. Setters store values unchecked, so the email need not be well formed and score
 * or level may be null or negative.
 */
package app.model;

public final class UserProfile {
    private String username;
    private String email;
    private Integer score;
    private Integer level;

    public final Integer getScore() {
        return this.score;
    }

    public final void setScore(Integer score) {
        this.score = score;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final Integer getLevel() {
        return this.level;
    }

    public final void setLevel(Integer level) {
        this.level = level;
    }

    public final void setUsername(String username) {
        this.username = username;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getUsername() {
        return this.username;
    }
}
