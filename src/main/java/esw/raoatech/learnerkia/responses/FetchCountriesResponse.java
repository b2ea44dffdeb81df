/*
 * Envelope holding a list of Country objects in its data field; it stays null if never set.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.Country;

import java.util.List;

public class FetchCountriesResponse {
    private List<Country> data;

    public List<Country> getData() {
        return data;
    }
}
