/*
 * Holds a bank's name, code and slug.
 */
package esw.raoatech.learnerkia.model;

public class PaystackBank {
    private String name;
    private String code;
    private String slug;

    public PaystackBank() {
    }

    /**
     * Arguments go in name, code, slug order; the empty constructor leaves all three null.
     */
    public PaystackBank(String name, String code, String slug) {
        this.name = name;
        this.code = code;
        this.slug = slug;
    }

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public String getSlug() {
        return slug;
    }
}
