// Stand-in for the red-packet SDK's BankListModel: answer for the bound bank card list (no field is read by the callers).
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class BankListModel extends BaseModel {
}
