package com.teldevex.model.oem.body;

/**
 * Request body of the logistics company add-or-update call; it carries only the token, time stamp and sign of RequestBody.
 */
public class AddOrUpdateCompanyBody extends RequestBody {
}
