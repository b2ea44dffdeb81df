/*
 * Wraps a list of PaystackBank entries under a single data field, which the getter reads and the
 * setter replaces. The field stays null until it is set through the constructor or setData.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.PaystackBank;

import java.util.List;

public class FetchBanksResponse {
    private List<PaystackBank> data;

    public FetchBanksResponse() {
    }

    public FetchBanksResponse(List<PaystackBank> data) {
        this.data = data;
    }

    public List<PaystackBank> getData() {
        return data;
    }

    public void setData(List<PaystackBank> data) {
        this.data = data;
    }
}
