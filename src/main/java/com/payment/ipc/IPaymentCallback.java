/*
 * Binder plumbing for a callback interface. The abstract stub registers itself under a fixed
 * descriptor when constructed. asInterface turns an IBinder back into an IPaymentCallback: it
 * returns the local object when the binder lives in this process, and otherwise wraps the binder
 * in a proxy. The stub gives itself as its binder, while the proxy gives back the remote binder it
 * wraps.
 */
package com.payment.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Callback that the payment app's service is given through IPaymentService.registerCallback. */
public interface IPaymentCallback extends IInterface {

    public abstract static class PaymentCallbackStub extends Binder implements IPaymentCallback {

        private static final String DESCRIPTOR = "com.alipay.android.app.IRemoteServiceCallback";

        public PaymentCallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPaymentCallback interface, generating a proxy
         * if needed.
         */
        public static IPaymentCallback asInterface(IBinder objt) {
            // A null binder gives null rather than a proxy around nothing.
            if (objt == null) {
                return null;
            }
            // queryLocalInterface finds the object only when the constructor's attachInterface ran
            // in this process with the same descriptor.
            IInterface iin = objt.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPaymentCallback) {
                return (IPaymentCallback) iin;
            }
            return new PaymentCallbackProxy(objt);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        private static class PaymentCallbackProxy implements IPaymentCallback {

            private IBinder remote;

            PaymentCallbackProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
