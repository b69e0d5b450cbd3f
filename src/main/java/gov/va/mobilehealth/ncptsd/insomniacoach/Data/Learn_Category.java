package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A learn category with the cards it lists.
 */
public class Learn_Category implements Serializable {

    private String display_title;
    private ArrayList<Learn_Atomic> atoms;

    public Learn_Category(String title, String display_title, ArrayList<Learn_Atomic> atoms) {
        this.display_title = display_title;
        this.atoms = atoms;
    }

    /**
     * The name shown to the user, which is the display title.
     */
    public String getName() {
        return display_title;
    }

    public ArrayList<Learn_Atomic> getAtoms() {
        return atoms;
    }
}
