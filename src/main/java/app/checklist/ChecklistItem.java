package app.checklist;

import java.io.Serializable;

public class ChecklistItem implements Serializable {

    /**
     * Keep this value fixed; changing it makes items serialized earlier fail to deserialize.
     */
    public static final long serialVersionUID = -8942742605845132825L;

    private String label;
    private String description;
    private boolean checked;

    // Constructor
    public ChecklistItem(String label, String description, boolean checked) {
        // Values are stored as given, so a null label or description is accepted.
        this.label = label;
        this.description = description;
        this.checked = checked;
    }

    // Get method -- get description
    public String getDescription() {
        return description;
    }

    // Set method -- sets value of checked (true or false)
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // Get method -- get label
    public String getLabel() {
        return label;
    }

    // Get method -- gets whether the item is checked
    public boolean isChecked() {
        return checked;
    }

}
