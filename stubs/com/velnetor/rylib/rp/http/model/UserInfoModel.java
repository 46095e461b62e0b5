// Stand-in for the red-packet SDK's UserInfoModel: the wallet owner's account as the service reports it.
package com.velnetor.rylib.rp.http.model;

import com.velnetor.rylib.common.model.BaseModel;

public class UserInfoModel extends BaseModel {

    public String custUid;
    public String nickName;
    public String balance;
    public boolean hasPwd;
    public boolean authentication;
    public int cardCount;
}
