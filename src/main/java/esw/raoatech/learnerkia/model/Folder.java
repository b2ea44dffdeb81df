/*
 * Holds a folder's id and title, both strings, read through getters.
 */
package esw.raoatech.learnerkia.model;

public class Folder {
    private String folder_id;
    private String folder_title;

    public String getFolder_id() {
        return folder_id;
    }

    public String getFolder_title() {
        return folder_title;
    }
}
