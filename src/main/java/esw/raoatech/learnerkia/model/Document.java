/*
 * Holds a document's title as a single read-only string.
 */
package esw.raoatech.learnerkia.model;

public class Document {
    private String document_title;

    public String getDocument_title() {
        return document_title;
    }
}
