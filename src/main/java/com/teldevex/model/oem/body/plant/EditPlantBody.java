package com.teldevex.model.oem.body.plant;

import com.teldevex.model.oem.body.RequestBody;

/**
 * Request body of the plant edit call; it carries only the token, time stamp and sign of
 * RequestBody.
 */
public class EditPlantBody extends RequestBody {
}
