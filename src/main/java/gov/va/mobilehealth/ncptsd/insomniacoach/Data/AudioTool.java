/*
 * Holds one audio item as an id plus seven strings, all passed to the single constructor and
 * readable or replaceable through paired getters and setters. No field is checked or derived, so
 * whatever the caller passes, including null, comes back unchanged. Every field is an int or a
 * String, so Java serialization can write an instance out through its Serializable interface.
 */
package gov.va.mobilehealth.ncptsd.insomniacoach.Data;

import java.io.Serializable;

public class AudioTool implements Serializable {
    private int tool_id;
    private String title;
    private String welcomeText;
    private String audioFile;
    private String subFile;
    private String imgFile;
    private String help_file;
    private String desc;

    /**
     * Seven of the parameters are consecutive Strings, so arguments given in the wrong order still
     * compile and land in the wrong fields; callers must follow the declared order.
     */
    public AudioTool(int tool_id, String title, String welcomeText, String audioFile, String subFile, String imgFile, String help_file, String desc) {
        this.tool_id = tool_id;
        this.title = title;
        this.welcomeText = welcomeText;
        this.audioFile = audioFile;
        this.subFile = subFile;
        this.imgFile = imgFile;
        this.help_file = help_file;
        this.desc = desc;
    }

    public int getTool_id() {
        return tool_id;
    }

    public void setTool_id(int tool_id) {
        this.tool_id = tool_id;
    }

    public String getWelcomeText() {
        return welcomeText;
    }

    public void setWelcomeText(String welcomeText) {
        this.welcomeText = welcomeText;
    }

    public String getAudioFile() {
        return audioFile;
    }

    public void setAudioFile(String audioFile) {
        this.audioFile = audioFile;
    }

    public String getSubFile() {
        return subFile;
    }

    public void setSubFile(String subFile) {
        this.subFile = subFile;
    }

    public String getImgFile() {
        return imgFile;
    }

    public void setImgFile(String imgFile) {
        this.imgFile = imgFile;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelp_file() {
        return help_file;
    }

    public void setHelp_file(String help_file) {
        this.help_file = help_file;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
