/*
 * Describes one program with its price, rating, a boolean flag and lists of creators, modules and
 * reviews. It is Serializable so it can pass between screens as an intent extra, and its equality
 * rests on id alone.
 */
package esw.raoatech.learnerkia.model;

import java.io.Serializable;
import java.util.List;

public class Program implements Serializable {
    private int id;
    private String slug;
    private String name;
    private String description;
    private String thumbnail;
    private double price;
    private float ratings;
    private boolean user_course;
    /**
     * When a Program is serialized, every non-null element in these lists must itself be
     * Serializable, or writing fails with NotSerializableException.
     */
    private List<ProgramCreator> creator;
    private List<ProgramModule> modules;
    private List<ProgramReview> review;

    public int getId() {
        return id;
    }

    public String getSlug() {
        return slug;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public double getPrice() {
        return price;
    }

    public float getRatings() {
        return ratings;
    }

    public boolean isUser_course() {
        return user_course;
    }

    public List<ProgramCreator> getCreator() {
        return creator;
    }

    public List<ProgramModule> getModules() {
        return modules;
    }

    public List<ProgramReview> getReview() {
        return review;
    }

    /**
     * Two programs are equal when their ids match, so a list holds each program once.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Program)) return false;
        return id == ((Program) o).id;
    }

    /**
     * Hashing only id keeps this consistent with equals: two objects with id 7 but different names
     * share a hash and compare equal.
     */
    @Override
    public int hashCode() {
        return Integer.hashCode(id);
    }
}
