// Stand-in for the maker's auth SDK (pantryman): the interface of its bound AuthenticateService, in the form
// that the aidl tool generates for it (no aidl tool runs here).
package com.torvera.android.pantryman.remote;

public interface IAuthenticateService extends android.os.IInterface {

    void authenticate(String clientId, String sharedSecretKey, String postfixScope, String scopes, String apiUrl,
                      String authenticationUrl) throws android.os.RemoteException;

    void registerCallback(IAuthenticateCallback callback) throws android.os.RemoteException;

    void unregisterCallback(IAuthenticateCallback callback) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IAuthenticateService {
        private static final String DESCRIPTOR = "com.torvera.android.pantryman.remote.IAuthenticateService";
        static final int TRANSACTION_authenticate = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_registerCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_unregisterCallback = android.os.IBinder.FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAuthenticateService asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAuthenticateService) {
                return (IAuthenticateService) local;
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            switch (code) {
                case TRANSACTION_authenticate:
                    data.enforceInterface(DESCRIPTOR);
                    authenticate(data.readString(), data.readString(), data.readString(), data.readString(),
                            data.readString(), data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_registerCallback:
                    data.enforceInterface(DESCRIPTOR);
                    registerCallback(IAuthenticateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                case TRANSACTION_unregisterCallback:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IAuthenticateCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAuthenticateService {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void authenticate(String clientId, String sharedSecretKey, String postfixScope, String scopes,
                                     String apiUrl, String authenticationUrl) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(clientId);
                    data.writeString(sharedSecretKey);
                    data.writeString(postfixScope);
                    data.writeString(scopes);
                    data.writeString(apiUrl);
                    data.writeString(authenticationUrl);
                    remote.transact(TRANSACTION_authenticate, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void registerCallback(IAuthenticateCallback callback) throws android.os.RemoteException {
                call(TRANSACTION_registerCallback, callback);
            }

            @Override
            public void unregisterCallback(IAuthenticateCallback callback) throws android.os.RemoteException {
                call(TRANSACTION_unregisterCallback, callback);
            }

            private void call(int code, IAuthenticateCallback callback) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
