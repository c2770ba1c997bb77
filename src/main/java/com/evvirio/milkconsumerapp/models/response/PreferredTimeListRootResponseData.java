/*
 * Pairs a preferred time id with its display name, both strings, in a Serializable holder.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class PreferredTimeListRootResponseData implements Serializable {

    private static final long serialVersionUID = 5882464077317288832L;
    /**
     * The id and the name are stored separately, and nothing here keeps them consistent.
     */
    private String preferred_time_id;
    private String preferred_time_name;

    public String getPreferred_time_id() {
        return preferred_time_id;
    }

    public void setPreferred_time_id(String preferred_time_id) {
        this.preferred_time_id = preferred_time_id;
    }

    public String getPreferred_time_name() {
        return preferred_time_name;
    }

    public void setPreferred_time_name(String preferred_time_name) {
        this.preferred_time_name = preferred_time_name;
    }
}
