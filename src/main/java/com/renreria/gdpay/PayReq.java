/*
 * Carries a payment request (city code, client code and password, request id, four reserve strings
 * and a nested PayContent) across process boundaries as a Parcelable, which is how GDApi puts it
 * into an Intent extra. writeToParcel and the Parcel constructor form one pair. They must write
 * and read the fields in the same order. CREATOR is the hook Android calls to rebuild the object
 * on the receiving side.
 */
package com.renreria.gdpay;

import android.os.Parcel;
import android.os.Parcelable;

public class PayReq implements Parcelable {

    /**
     * 城市编码
     */
    private String citycode;
    private String clientcode;
    private String clientpwd;
    /**
     * 唯一标识
     */
    private String requestid;
    private String req_reserve1;
    private String req_reserve2;
    private String req_reserve3;
    private String req_Reserve4;
    /**
     * 订单内容
     */
    private PayContent payContent;

    //get set方法
    public String getCitycode() {
        return citycode;
    }
    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
    public String getClientcode() {
        return clientcode;
    }
    public void setClientcode(String clientcode) {
        this.clientcode = clientcode;
    }
    public String getClientpwd() {
        return clientpwd;
    }
    public void setClientpwd(String clientpwd) {
        this.clientpwd = clientpwd;
    }
    public String getRequestid() {
        return requestid;
    }
    public void setRequestid(String requestid) {
        this.requestid = requestid;
    }
    public PayContent getPayContent() {
        return payContent;
    }
    public void setPayContent(PayContent payContent) {
        this.payContent = payContent;
    }
    public String getReq_reserve1() {
        return req_reserve1;
    }
    public void setReq_reserve1(String req_reserve1) {
        this.req_reserve1 = req_reserve1;
    }
    public String getReq_reserve2() {
        return req_reserve2;
    }
    public void setReq_reserve2(String req_reserve2) {
        this.req_reserve2 = req_reserve2;
    }
    public String getReq_reserve3() {
        return req_reserve3;
    }
    public void setReq_reserve3(String req_reserve3) {
        this.req_reserve3 = req_reserve3;
    }
    public String getReq_Reserve4() {
        return req_Reserve4;
    }
    public void setReq_Reserve4(String req_Reserve4) {
        this.req_Reserve4 = req_Reserve4;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the wire format; unset String fields are written as null and
        // read back as null.
        dest.writeString(this.citycode);
        dest.writeString(this.clientcode);
        dest.writeString(this.clientpwd);
        dest.writeString(this.requestid);
        dest.writeString(this.req_reserve1);
        dest.writeString(this.req_reserve2);
        dest.writeString(this.req_reserve3);
        dest.writeString(this.req_Reserve4);
        // writeParcelable records the class name before the contents, and a null payContent
        // round-trips as null.
        dest.writeParcelable(this.payContent, flags);
    }

    public PayReq() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. Because eight fields are all Strings,
     * swapping two lines would not fail. It would silently put values into the wrong fields.
     */
    protected PayReq(Parcel in) {
        this.citycode = in.readString();
        this.clientcode = in.readString();
        this.clientpwd = in.readString();
        this.requestid = in.readString();
        this.req_reserve1 = in.readString();
        this.req_reserve2 = in.readString();
        this.req_reserve3 = in.readString();
        this.req_Reserve4 = in.readString();
        // PayContent's own class loader is passed so the unmarshalling side can locate and
        // instantiate that class.
        this.payContent = in.readParcelable(PayContent.class.getClassLoader());
    }

    /**
     * Android looks this field up by the name CREATOR. It must stay public, static and final.
     */
    public static final Parcelable.Creator<PayReq> CREATOR = new Parcelable.Creator<PayReq>() {
        @Override
        public PayReq createFromParcel(Parcel source) {
            return new PayReq(source);
        }

        @Override
        public PayReq[] newArray(int size) {
            // Returns an array of nulls that Parcel fills when reading typed arrays.
            return new PayReq[size];
        }
    };
}
