/*
 * String button-type identifiers shared as interface constants, each prefixed with btn-.
 */
package com.braretia.android.packet.dict;

public interface BtnType
{
    String REPONSE = "btn-response";
    String CANCEL = "btn-cancel";
    String SUBMIT = "btn-submit";
    String AGREE = "btn-agree";
    String REFUSE = "btn-refuse";
}
