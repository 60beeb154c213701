/*
 * An empty Parcelable order payload: it writes nothing into the parcel and reads nothing back, so
 * a parcel round trip always yields a fresh instance with no state, and only whether it is null or
 * present survives.
 */
package com.renreria.gdpay;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 订单内容, carried inside {@link PayReq} to the receiving package.
 */
public class PayContent implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no bytes, so the constructor below must read none, or any reader of the parcel that
     * follows would be misaligned.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public PayContent() {
    }

    /**
     * Reads nothing; it must stay in step with writeToParcel, which writes nothing.
     */
    protected PayContent(Parcel in) {
    }

    public static final Parcelable.Creator<PayContent> CREATOR = new Parcelable.Creator<PayContent>() {
        @Override
        public PayContent createFromParcel(Parcel source) {
            return new PayContent(source);
        }

        @Override
        public PayContent[] newArray(int size) {
            return new PayContent[size];
        }
    };
}
