package com.teldevex.model.oem.body;

/**
 * Request body of the pre-production drop-down list; it carries only the token, time stamp and sign of RequestBody.
 */
public class PreProductionDropDownListBody extends RequestBody {
}
