/*
 * Describes an organization plan: a name, storage, a user limit and a price, a set of feature
 * flags, and a list of PlanDuration options, each with its own price. With no setters, fields are
 * either all filled by the fifteen-argument constructor or left at defaults by the empty one.
 */
package esw.raoatech.learnerkia.model;

import java.util.List;

public class OrgPlan {
    private String _id;
    private String name;
    /**
     * Storage is kept as a string, not a number, so any unit or format comes from whatever
     * supplies it.
     */
    private String storage;
    private long numberOfUsers;
    /**
     * This flag and the other eight booleans act as feature switches. They default to false with
     * the empty constructor, so a plan built that way reports every feature off.
     */
    private boolean userMgt;
    private boolean courseMgt;
    private boolean analytics;
    /**
     * Plan-level price, held as a whole number. Each PlanDuration also carries its own price, and
     * nothing here relates the two.
     */
    private long price;
    private boolean learnersCertification;
    private boolean basicSetting;
    private boolean advancedSetting;
    private boolean automaticOnboarding;
    private boolean entranceExam;
    private boolean learnersSurvey;
    /**
     * Null when the plan is built with the empty constructor, so callers iterating it must check
     * first.
     */
    private List<PlanDuration> duration;

    public OrgPlan() {
    }

    /**
     * Many adjacent boolean parameters mean a misordered call still compiles. Match the argument
     * order against the field list.
     */
    public OrgPlan(String _id, String name, String storage, long numberOfUsers, boolean userMgt, boolean courseMgt, boolean analytics, long price, boolean learnersCertification, boolean basicSetting, boolean advancedSetting, boolean automaticOnboarding, boolean entranceExam, boolean learnersSurvey, List<PlanDuration> duration) {
        this._id = _id;
        this.name = name;
        this.storage = storage;
        this.numberOfUsers = numberOfUsers;
        this.userMgt = userMgt;
        this.courseMgt = courseMgt;
        this.analytics = analytics;
        this.price = price;
        this.learnersCertification = learnersCertification;
        this.basicSetting = basicSetting;
        this.advancedSetting = advancedSetting;
        this.automaticOnboarding = automaticOnboarding;
        this.entranceExam = entranceExam;
        this.learnersSurvey = learnersSurvey;
        this.duration = duration;
    }

    public String get_id() {
        return _id;
    }

    public String getName() {
        return name;
    }

    public String getStorage() {
        return storage;
    }

    public long getNumberOfUsers() {
        return numberOfUsers;
    }

    public boolean isUserMgt() {
        return userMgt;
    }

    public boolean isCourseMgt() {
        return courseMgt;
    }

    public boolean isAnalytics() {
        return analytics;
    }

    public long getPrice() {
        return price;
    }

    public boolean isLearnersCertification() {
        return learnersCertification;
    }

    public boolean isBasicSetting() {
        return basicSetting;
    }

    public boolean isAdvancedSetting() {
        return advancedSetting;
    }

    public boolean isAutomaticOnboarding() {
        return automaticOnboarding;
    }

    public boolean isEntranceExam() {
        return entranceExam;
    }

    public boolean isLearnersSurvey() {
        return learnersSurvey;
    }

    /**
     * Returns the stored list reference itself, so changes a caller makes through it are seen by
     * this plan.
     */
    public List<PlanDuration> getDuration() {
        return duration;
    }
}
