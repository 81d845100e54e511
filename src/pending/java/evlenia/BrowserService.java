/*
 * Defines a Binder interface for a browser-side service, plus the server and client halves that
 * carry its ten calls between processes. On the server side, a subclass of Stub implements the
 * abstract methods. Its onTransact unpacks each incoming Parcel by transaction code, calls the
 * matching method and writes the result into the reply. On the client side, asInterface returns
 * either the local implementation or a Proxy2. The Proxy2 packs the arguments into a Parcel, sends
 * it with the same code and unpacks the reply. Both halves must agree on each call's code, the
 * interface token, and the order and encoding of every value, so a change on one side needs the
 * same change on the other.
 */
package evlenia;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

/**
 * Every method declares RemoteException because, through a Proxy2, each call is a cross-process
 * transaction that can fail in transit or rethrow a failure reported by the server.
 */
public interface BrowserService
        extends IInterface {
    public abstract boolean isBlocked(String paramString)
            throws RemoteException;

    public abstract String getTitle(String paramString)
            throws RemoteException;

    public abstract String getUrl(String paramString)
            throws RemoteException;

    public abstract List<PageInfo> getPageInfos(String paramString)
            throws RemoteException;

    /**
     * The request may be null; the null case is carried as a zero marker rather than a body, so
     * implementations must accept null here and in addRequest.
     */
    public abstract void updateRequest(DmProtocolInfo request)
            throws RemoteException;

    public abstract List<HistoryItem> getHistory(String url)
            throws RemoteException;

    public abstract List<Entry> getTabs()
            throws RemoteException;

    public abstract List<DownloadItem> getDownloads(String url)
            throws RemoteException;

    public abstract void addRequest(DmProtocolInfo request)
            throws RemoteException;

    public abstract List<Entry> getLinks(String url)
            throws RemoteException;

    /**
     * Server-side base class: a concrete subclass supplies the ten methods, and this class routes
     * incoming transactions to them.
     */
    public abstract static class Stub
            extends Binder
            implements BrowserService {
        /**
         * The token that every proxy writes first and the stub checks before reading any argument;
         * it is also the key used to register and look up the local implementation.
         */
        public static final String DESCRIPTOR = StringCipher.decode(new byte[0], new byte[0]);
        /**
         * Each call's code must stay identical in the proxy's transact call and the matching case
         * in onTransact; the switch matches on these literal numbers, not on the constants.
         */
        public static final int TRANSACTION_getTabs = 1;
        public static final int TRANSACTION_getTitle = 2;
        public static final int TRANSACTION_getLinks = 3;
        public static final int TRANSACTION_isBlocked = 4;
        public static final int TRANSACTION_getUrl = 5;
        public static final int TRANSACTION_getHistory = 6;
        public static final int TRANSACTION_getDownloads = 7;
        public static final int TRANSACTION_getPageInfos = 8;
        public static final int TRANSACTION_addRequest = 9;
        public static final int TRANSACTION_updateRequest = 10;

        public Stub() {
            // Registers this object under a descriptor built from the same arguments as
            // DESCRIPTOR, which lets asInterface find it through queryLocalInterface when the
            // caller is in the same process.
            attachInterface(this, StringCipher.decode(new byte[0], new byte[0]));
        }

        /**
         * Converts a raw binder into a callable BrowserService: a null binder gives null, a local
         * one gives the object itself, and anything else is wrapped.
         */
        public static BrowserService asInterface(IBinder paramIBinder) {
            if (paramIBinder == null) {
                return null;
            }
            // A non-null result means the binder lives in this process, so calls can go straight
            // to the object without packing Parcels.
            IInterface localIInterface = paramIBinder.queryLocalInterface(DESCRIPTOR);
            if ((localIInterface != null) && ((localIInterface instanceof BrowserService)))
                return (BrowserService) localIInterface;
            // Any other binder is treated as remote; a new proxy is made on every call, with no
            // caching.
            return new Proxy2(paramIBinder);
        }

        @Override
        public IBinder asBinder() {
            // The stub is itself the Binder, so handing it out lets other processes reach this
            // implementation.
            return this;
        }

        /**
         * Called with the request Parcel, the reply Parcel and the flags; returning true tells the
         * Binder framework that the code was handled and the reply is filled in.
         */
        @Override
        public boolean onTransact(int paramInt1, Parcel paramParcel1, Parcel paramParcel2, int paramInt2)
                throws RemoteException {
            String str = DESCRIPTOR;
            switch (paramInt1) {
                // Codes not listed go to Binder.onTransact, which handles the framework's own
                // codes and returns false for unknown ones.
                default:
                    return super.onTransact(paramInt1, paramParcel1, paramParcel2, paramInt2);
                // This is the value of IBinder.INTERFACE_TRANSACTION, the framework query for the
                // interface name; it is answered with the descriptor and, unlike the other cases,
                // is not checked against a token.
                case 1598968902:
                    paramParcel2.writeString(str);
                    return true;
                case 1:
                    // Reads the caller's interface token and throws SecurityException if it does
                    // not match, so no argument is read from a Parcel meant for another interface.
                    paramParcel1.enforceInterface(str);
                    List localList7 = getTabs();
                    // Writing the no-exception header before the result is what lets the proxy's
                    // readException pass and then read the value that follows.
                    paramParcel2.writeNoException();
                    // The list is written as a count followed by the elements, with a count of -1
                    // for a null list; the proxy reads it back with createTypedArrayList.
                    paramParcel2.writeTypedList(localList7);
                    return true;
                case 2:
                    paramParcel1.enforceInterface(str);
                    String localString7 = getTitle(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeString(localString7);
                    return true;
                case 3:
                    paramParcel1.enforceInterface(str);
                    List localList6 = getLinks(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeTypedList(localList6);
                    return true;
                case 4:
                    paramParcel1.enforceInterface(str);
                    boolean bool = isBlocked(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    // Booleans travel as an int, 1 for true and 0 for false; the proxy treats any
                    // nonzero int as true.
                    paramParcel2.writeInt(bool ? 1 : 0);
                    return true;
                case 5:
                    paramParcel1.enforceInterface(str);
                    String localString6 = getUrl(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeString(localString6);
                    return true;
                case 6:
                    paramParcel1.enforceInterface(str);
                    List localList5 = getHistory(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeTypedList(localList5);
                    return true;
                case 7:
                    paramParcel1.enforceInterface(str);
                    List localList4 = getDownloads(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeTypedList(localList4);
                    return true;
                case 8:
                    paramParcel1.enforceInterface(str);
                    List localList3 = getPageInfos(paramParcel1.readString());
                    paramParcel2.writeNoException();
                    paramParcel2.writeTypedList(localList3);
                    return true;
                case 9:
                    paramParcel1.enforceInterface(str);
                    DmProtocolInfo localDmProtocolInfo2;
                    // The proxy writes 1 followed by the object's fields for a non-null request,
                    // or 0 alone for null; the stub reads the marker first so that it knows
                    // whether a body follows.
                    if (paramParcel1.readInt() != 0) {
                        localDmProtocolInfo2 = DmProtocolInfo.CREATOR.createFromParcel(paramParcel1);
                    } else {
                        localDmProtocolInfo2 = null;
                    }
                    // The reply for addRequest carries only the exception header, because the
                    // method returns nothing.
                    addRequest(localDmProtocolInfo2);
                    paramParcel2.writeNoException();
                    return true;
                case 10:
                    paramParcel1.enforceInterface(str);
                    DmProtocolInfo localDmProtocolInfo1;
                    if (paramParcel1.readInt() != 0) {
                        localDmProtocolInfo1 = DmProtocolInfo.CREATOR.createFromParcel(paramParcel1);
                    } else {
                        localDmProtocolInfo1 = null;
                    }
                    updateRequest(localDmProtocolInfo1);
                    paramParcel2.writeNoException();
                    return true;
            }
        }

        public static class Proxy2
                implements BrowserService {
            /**
             * The binder that every call of this proxy is sent through; it is set once in the
             * constructor.
             */
            public IBinder remote;

            public Proxy2(IBinder paramIBinder) {
                this.remote = paramIBinder;
            }

            @Override
            public IBinder asBinder() {
                // Returns the wrapped remote binder, so passing the proxy back through Binder
                // refers to the original service rather than to this wrapper.
                return this.remote;
            }

            public String getInterfaceDescriptor() {
                // Built from the same decode arguments as DESCRIPTOR.
                return StringCipher.decode(new byte[0], new byte[0]);
            }

            @Override
            public boolean isBlocked(String paramString)
                    throws RemoteException {
                // One Parcel is used for the request and one for the reply; both come from the
                // framework's pool and must be handed back.
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[]{10, -117, 2, -41, 17, -100, 23, -102, 0, -107, 75, -118, 0, -104, 23, -102, 13, -119, 23, -106, 17, -106, 6, -106, 9, -41, 9, -112, 7, -41, 22, -100, 23, -113, 12, -102, 0, -41, 44, -86, 0, -104, 23, -102, 13, -86, 0, -117, 19, -112, 6, -100}, new byte[0]));
                    localParcel1.writeString(paramString);
                    // Code 4 matches the isBlocked case in onTransact; flags 0 makes the call
                    // block until the reply arrives.
                    this.remote.transact(4, localParcel1, localParcel2, 0);
                    // Rethrows any exception that the server wrote into the reply; if none was
                    // written, the cursor moves past the header to the result.
                    localParcel2.readException();
                    boolean bool = false;
                    // Any nonzero value counts as true, for example 1 gives true and 0 gives
                    // false.
                    if (localParcel2.readInt() != 0) {
                        bool = true;
                    }
                    return bool;
                } finally {
                    // Runs on every path, including when transact or readException throws, so
                    // neither pooled Parcel leaks.
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public String getTitle(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    // Code 2 is paired with the getTitle case; the string is read back after the
                    // exception header, in the order the stub wrote it.
                    this.remote.transact(2, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    String str = localParcel2.readString();
                    return str;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public String getUrl(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    this.remote.transact(5, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    String str = localParcel2.readString();
                    return str;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public List<PageInfo> getPageInfos(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    this.remote.transact(8, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // Rebuilds each element through PageInfo.CREATOR; if the stub wrote a null
                    // list (count -1), this returns null rather than an empty list.
                    List localList = localParcel2.createTypedArrayList(PageInfo.CREATOR);
                    return localList;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void updateRequest(DmProtocolInfo paramDmProtocolInfo)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    // Writes the same null marker that the stub's case 10 reads, so a null request
                    // crosses as null instead of failing.
                    if (paramDmProtocolInfo != null) {
                        localParcel1.writeInt(1);
                        // Flags 0 here means the object is written as a plain argument, not as a
                        // return value.
                        paramDmProtocolInfo.writeToParcel(localParcel1, 0);
                    } else {
                        localParcel1.writeInt(0);
                    }
                    // Code 10 must stay paired with the updateRequest case; only the exception
                    // header is expected back.
                    this.remote.transact(10, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    return;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public List<HistoryItem> getHistory(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    this.remote.transact(6, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // Elements are rebuilt through HistoryItem.CREATOR, which must read fields in
                    // the order the item writes them.
                    List localList = localParcel2.createTypedArrayList(HistoryItem.CREATOR);
                    return localList;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public List<Entry> getTabs()
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    // No argument follows the token because getTabs takes none, and case 1 reads
                    // nothing after enforceInterface.
                    this.remote.transact(1, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    // Uses the same Entry.CREATOR as getLinks; both calls return lists of the same
                    // element type.
                    List localList = localParcel2.createTypedArrayList(Entry.CREATOR);
                    return localList;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public List<DownloadItem> getDownloads(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    // Code 7 is paired with the getDownloads case; the argument string is the only
                    // value sent after the token.
                    this.remote.transact(7, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    List localList = localParcel2.createTypedArrayList(DownloadItem.CREATOR);
                    return localList;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public void addRequest(DmProtocolInfo paramDmProtocolInfo)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    if (paramDmProtocolInfo != null) {
                        localParcel1.writeInt(1);
                        paramDmProtocolInfo.writeToParcel(localParcel1, 0);
                    } else {
                        localParcel1.writeInt(0);
                    }
                    // Code 9 is paired with the addRequest case; this call and updateRequest
                    // differ only in this code.
                    this.remote.transact(9, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    return;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }

            @Override
            public List<Entry> getLinks(String paramString)
                    throws RemoteException {
                Parcel localParcel1 = Parcel.obtain();
                Parcel localParcel2 = Parcel.obtain();
                try {
                    localParcel1.writeInterfaceToken(StringCipher.decode(new byte[0], new byte[0]));
                    localParcel1.writeString(paramString);
                    // Code 3 is paired with the getLinks case, while getTabs uses code 1 for the
                    // same element type, so these two codes must not be swapped.
                    this.remote.transact(3, localParcel1, localParcel2, 0);
                    localParcel2.readException();
                    List localList = localParcel2.createTypedArrayList(Entry.CREATOR);
                    return localList;
                } finally {
                    localParcel2.recycle();
                    localParcel1.recycle();
                }
            }
        }
    }
}
