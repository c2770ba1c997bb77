/*
 * Serializable type with no fields beyond its serialVersionUID.
 */
package com.evvirio.milkconsumerapp.models.response;

import java.io.Serializable;

public class SaveDataArrayResponseData implements Serializable {

    private static final long serialVersionUID = -1967529030330531641L;
}
