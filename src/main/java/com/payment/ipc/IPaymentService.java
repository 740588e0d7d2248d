/*
 * Binder IPC contract for a payment service with five calls: pay, getPayInfo, register and
 * unregister callback, and query. PaymentServiceStub is the receiving side: onTransact dispatches
 * each numbered transaction to the abstract methods, which a service subclass implements.
 * asInterface gives callers either the local stub or a PaymentServiceProxy. The proxy writes the
 * descriptor token and arguments into a Parcel, sends it synchronously and reads the reply. Both
 * sides must agree on the descriptor, the transaction codes and the argument order.
 */
package com.payment.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IPaymentService extends IInterface {
    public String pay(String info) throws RemoteException;

    public String getPayInfo() throws RemoteException;

    public void registerCallback(IPaymentCallback callback) throws RemoteException;

    public void unregisterCallback(IPaymentCallback callback) throws RemoteException;

    public String query(String info) throws RemoteException;

    public abstract static class PaymentServiceStub extends Binder implements IPaymentService {

        /**
         * Interface token written by the proxy and checked by enforceInterface. A peer using a
         * different string fails that check, so it must stay identical to the remote service's.
         */
        private static final String DESCRIPTOR = "com.alipay.android.app.IAlixPay";
        /**
         * These codes select the onTransact branch; each must match the number the remote side
         * uses for the same call.
         */
        static final int TRANSACTION_pay = 1;
        static final int TRANSACTION_getPayInfo = 2;
        static final int TRANSACTION_registerCallback = 3;
        static final int TRANSACTION_unregisterCallback = 4;
        static final int TRANSACTION_query = 5;

        public PaymentServiceStub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on it returns the
            // stub itself in the same process.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an IPaymentService interface, generating a proxy
         * if needed.
         */
        public static IPaymentService asInterface(IBinder objt) {
            if (objt == null) {
                return null;
            }
            // An in-process binder returns the implementation directly, so calls skip Parcel
            // marshalling; a remote binder yields null here and gets a proxy.
            IInterface iin = objt.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof IPaymentService) {
                return (IPaymentService) iin;
            }
            return new PaymentServiceProxy(objt);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case TRANSACTION_pay: {
                    // Each branch checks the token first and reads arguments in the order the
                    // proxy wrote them. It writes the no-exception marker before any result, which
                    // is what readException on the calling side expects.
                    data.enforceInterface(DESCRIPTOR);
                    String _result = pay(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getPayInfo: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = getPayInfo();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    // The binder is turned back into a callback through its own stub's
                    // asInterface; a null binder gives a null callback.
                    registerCallback(IPaymentCallback.PaymentCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IPaymentCallback.PaymentCallbackStub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_query: {
                    data.enforceInterface(DESCRIPTOR);
                    String _result = query(data.readString());
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                // The standard descriptor query is answered without checking a token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                default:
                    // Unknown codes go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        /**
         * Client-side proxy holding the remote binder. Every method obtains two Parcels and
         * recycles both in finally, even when transact or readException throws.
         */
        private static class PaymentServiceProxy implements IPaymentService {

            private IBinder remote;

            PaymentServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public String pay(String info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The token goes first, then the argument, matching what the pay branch of
                    // onTransact reads.
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(info);
                    // Flags 0 makes this a two-way call that blocks until the reply Parcel is
                    // filled.
                    remote.transact(PaymentServiceStub.TRANSACTION_pay, _data, _reply, 0);
                    // Rethrows an exception the service wrote in place of the no-exception marker;
                    // only after that is the result read.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getPayInfo() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    remote.transact(PaymentServiceStub.TRANSACTION_getPayInfo, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public void registerCallback(IPaymentCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    // A null callback is sent as a null binder rather than failing here.
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    remote.transact(PaymentServiceStub.TRANSACTION_registerCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void unregisterCallback(IPaymentCallback callback) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeStrongBinder((callback != null ? callback.asBinder() : null));
                    remote.transact(PaymentServiceStub.TRANSACTION_unregisterCallback, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public String query(String info) throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeString(info);
                    // query uses the same request and reply layout as pay, with code 5.
                    remote.transact(PaymentServiceStub.TRANSACTION_query, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

        }

    }
    
}
