/*
 * Represents a module of a program: course reference, numeric id, slug, name, description, creator
 * and file lists, a module count and a creation time, all exposed through plain getters and
 * setters. Implementing Serializable lets instances be written by Java serialization. That only
 * succeeds if the list implementations and their ProgramCreator and ProgramModuleFile elements are
 * serializable too.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;
import java.util.List;

public class ProgramModule implements Serializable {
    private String course;
    /**
     * The primitive int defaults to 0 with the empty constructor, so 0 cannot be told apart from
     * an unset id.
     */
    private int id;
    private String slug;
    private String name;
    private String description;
    private List<ProgramCreator> creator;
    private List<ProgramModuleFile> files;
    /**
     * Set separately from the files and creator lists. No code here ties this count to either
     * list's size.
     */
    private int no_of_module;
    /**
     * Creation time is kept as a raw string, and no parsing is done.
     */
    private String created_at;

    public ProgramModule() {
    }

    public ProgramModule(String course, int id, String slug, String name, String description, List<ProgramCreator> creator, List<ProgramModuleFile> files, int no_of_module, String created_at) {
        this.course = course;
        this.id = id;
        this.slug = slug;
        this.name = name;
        this.description = description;
        this.creator = creator;
        this.files = files;
        this.no_of_module = no_of_module;
        this.created_at = created_at;
    }

    public String getCourse() {
        return course;
    }

    public void setCourse(String course) {
        this.course = course;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<ProgramCreator> getCreator() {
        return creator;
    }

    public void setCreator(List<ProgramCreator> creator) {
        this.creator = creator;
    }

    public List<ProgramModuleFile> getFiles() {
        return files;
    }

    /**
     * Stores the caller's list reference directly, so later edits to that list show through
     * getFiles.
     */
    public void setFiles(List<ProgramModuleFile> files) {
        this.files = files;
    }

    public int getNo_of_module() {
        return no_of_module;
    }

    public void setNo_of_module(int no_of_module) {
        this.no_of_module = no_of_module;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
