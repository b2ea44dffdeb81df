/*
 * Envelope holding the list of OrgPlan entries in its data field.
 */
package esw.raoatech.learnerkia.responses;

import esw.raoatech.learnerkia.model.OrgPlan;

import java.util.List;

public class OrgPlanResponse {
    private List<OrgPlan> data;

    public List<OrgPlan> getData() {
        return data;
    }
}
