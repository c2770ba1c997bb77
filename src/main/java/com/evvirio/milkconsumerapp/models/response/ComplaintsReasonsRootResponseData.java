/*
 * One complaint reason with a branch id, a type id and a display name, all strings.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class ComplaintsReasonsRootResponseData implements Serializable {

    private static final long serialVersionUID = 9086485558986499258L;
    private String company_branch_id;
    private String name;
    private String complain_type_id;
    public String getCompany_branch_id() {
        return company_branch_id;
    }

    public void setCompany_branch_id(String company_branch_id) {
        this.company_branch_id = company_branch_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComplain_type_id() {
        return complain_type_id;
    }

    public void setComplain_type_id(String complain_type_id) {
        this.complain_type_id = complain_type_id;
    }

    /**
     * Returns only the name, so any text rendering of the object shows just that, and it yields
     * null when the name was never set.
     */
    @Override
    public String toString() {
        return name;
    }
}
