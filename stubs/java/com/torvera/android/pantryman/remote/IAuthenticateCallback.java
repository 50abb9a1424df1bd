// Stand-in for the maker's auth SDK (pantryman): the callback interface of its AuthenticateService, in the
// form that the aidl tool generates for it (no aidl tool runs here).
package com.torvera.android.pantryman.remote;

public interface IAuthenticateCallback extends android.os.IInterface {

    void onAuthenticated(String accessToken) throws android.os.RemoteException;

    void onFailed(String reason) throws android.os.RemoteException;

    abstract class Stub extends android.os.Binder implements IAuthenticateCallback {
        private static final String DESCRIPTOR = "com.torvera.android.pantryman.remote.IAuthenticateCallback";
        static final int TRANSACTION_onAuthenticated = android.os.IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onFailed = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IAuthenticateCallback asInterface(android.os.IBinder obj) {
            if (obj == null) {
                return null;
            }
            android.os.IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof IAuthenticateCallback) {
                return (IAuthenticateCallback) local;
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
                case TRANSACTION_onAuthenticated:
                    data.enforceInterface(DESCRIPTOR);
                    onAuthenticated(data.readString());
                    reply.writeNoException();
                    return true;
                case TRANSACTION_onFailed:
                    data.enforceInterface(DESCRIPTOR);
                    onFailed(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements IAuthenticateCallback {
            private final android.os.IBinder remote;

            Proxy(android.os.IBinder remote) {
                this.remote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return remote;
            }

            @Override
            public void onAuthenticated(String accessToken) throws android.os.RemoteException {
                call(TRANSACTION_onAuthenticated, accessToken);
            }

            @Override
            public void onFailed(String reason) throws android.os.RemoteException {
                call(TRANSACTION_onFailed, reason);
            }

            private void call(int code, String value) throws android.os.RemoteException {
                android.os.Parcel data = android.os.Parcel.obtain();
                android.os.Parcel reply = android.os.Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(value);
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
