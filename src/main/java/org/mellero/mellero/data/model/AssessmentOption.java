package org.mellero.mellero.data.model;

/**
 * One personal assessment level of the check-in: the key sent to the server and the label shown.
 */
public class AssessmentOption {

    private String key;
    private String title;

    public AssessmentOption(String key, String title) {
        this.key = key;
        this.title = title;
    }

    public String getKey() {
        return key;
    }

    /**
     * The label, as a list or spinner adapter shows it.
     */
    @Override
    public String toString() {
        return title;
    }
}
