package com.google.android.gms.common.api;

import android.accounts.Account;
import android.app.PendingIntent;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.util.b_2;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.F_2;
import com.google.android.gms.common.internal.u_2;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.s_2;
import com.google.android.gms.location.t_2;

import core.ConnectionRequest;
import core.Feature;
import core.ResolutionInfo;
import core.ServiceDescriptor;
import core.VersionInfo;
import model.ActivityState;
import model.PendingIntentHolder;
import model.ProviderState;
import model.TimeWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable creator shared by several parcelable types; {@link #type} selects which one is read.
 */
public final class p_2 implements Parcelable.Creator {
    public final int type;

    public p_2(int type) {
        this.type = type;
    }

    public static void writeServiceRequest(com.google.android.gms.common.internal.g_2 request, Parcel parcel, int flags) {
        int start = b_2.v1(20293, parcel);
        int version = request.a;
        b_2.M1(parcel, 1, 4);
        parcel.writeInt(version);
        b_2.M1(parcel, 2, 4);
        parcel.writeInt(request.b);
        b_2.M1(parcel, 3, 4);
        parcel.writeInt(request.c);
        b_2.q1(parcel, 4, request.d);
        b_2.n1(parcel, 5, request.e);
        b_2.s1(parcel, 6, request.f, flags);
        b_2.m1(parcel, 7, request.g);
        b_2.p1(parcel, 8, request.h, flags);
        b_2.s1(parcel, 10, request.i, flags);
        b_2.s1(parcel, 11, request.j, flags);
        b_2.M1(parcel, 12, 4);
        parcel.writeInt(request.k ? 1 : 0);
        b_2.M1(parcel, 13, 4);
        parcel.writeInt(request.l);
        int requested = request.m ? 1 : 0;
        b_2.M1(parcel, 14, 4);
        parcel.writeInt(requested);
        b_2.q1(parcel, 15, request.n);
        b_2.K1(start, parcel);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int type = this.type;
        long featureVersion = -1L;
        long elapsedTime = 0L;
        String text = "";
        Status status = null;
        t_2[] statusArray = null;
        Bundle bundle = null;
        Account account = null;
        PendingIntent pendingIntent = null;
        ArrayList list = null;
        String str = null;
        int intValue = 0;
        switch (type) {
            case 0:
                {
                    int end = b_2.l1(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            str = b_2.O(header, parcel);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new Scope(intValue, str);
                }
            case 1:
                {
                    int end = b_2.l1(parcel);
                    PendingIntent resolution = null;
                    ResolutionInfo resolutionInfo = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    resolutionInfo = (ResolutionInfo) b_2.N(parcel, header, ResolutionInfo.CREATOR);
                                    continue;
                                }
                                resolution = (PendingIntent) b_2.N(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            str = b_2.O(header, parcel);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new Status(intValue, str, resolution, resolutionInfo);
                }
            case 2:
                {
                    int end = b_2.l1(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            str = b_2.O(header, parcel);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.c_2(intValue, str);
                }
            case 3:
                {
                    int end = b_2.l1(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            list = b_2.R(parcel, header, com.google.android.gms.common.internal.k_2.CREATOR);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.n_2(intValue, list);
                }
            case 4:
                {
                    int end = b_2.l1(parcel);
                    int lastValue = -1;
                    long startTime = 0L;
                    long endTime = 0L;
                    String firstName = null;
                    String secondName = null;
                    int id = 0;
                    int result = 0;
                    int code = 0;
                    int count = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                id = b_2.M0(header, parcel);
                                continue;
                            case '\u0002':
                                result = b_2.M0(header, parcel);
                                continue;
                            case '\u0003':
                                code = b_2.M0(header, parcel);
                                continue;
                            case '\u0004':
                                startTime = b_2.N0(header, parcel);
                                continue;
                            case '\u0005':
                                endTime = b_2.N0(header, parcel);
                                continue;
                            case '\u0006':
                                firstName = b_2.O(header, parcel);
                                continue;
                            case '\u0007':
                                secondName = b_2.O(header, parcel);
                                continue;
                            case '\b':
                                count = b_2.M0(header, parcel);
                                continue;
                            case '\t':
                                lastValue = b_2.M0(header, parcel);
                                continue;
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.k_2(id, result, code, startTime, endTime, firstName,
                            secondName, count, lastValue);
                }
            case 5:
                {
                    int end = b_2.l1(parcel);
                    GoogleSignInAccount signInAccount = null;
                    int mode = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    signInAccount = (GoogleSignInAccount) b_2.N(parcel, header,
                                            GoogleSignInAccount.CREATOR);
                                    continue;
                                }
                                mode = b_2.M0(header, parcel);
                                continue;
                            }
                            account = (Account) b_2.N(parcel, header, Account.CREATOR);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.t_2(intValue, account, mode, signInAccount);
                }
            case 6:
                {
                    int end = b_2.l1(parcel);
                    IBinder binder = null;
                    ResolutionInfo resolutionInfo = null;
                    int version = 0;
                    boolean enabled = false;
                    boolean allowed = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        if (field != '\u0005') {
                                            b_2.f1(header, parcel);
                                            continue;
                                        }
                                        allowed = b_2.K0(header, parcel);
                                        continue;
                                    }
                                    enabled = b_2.K0(header, parcel);
                                    continue;
                                }
                                resolutionInfo = (ResolutionInfo) b_2.N(parcel, header, ResolutionInfo.CREATOR);
                                continue;
                            }
                            binder = b_2.L0(header, parcel);
                            continue;
                        }
                        version = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new u_2(version, binder, resolutionInfo, enabled, allowed);
                }
            case 7:
                {
                    int end = b_2.l1(parcel);
                    int version = 0;
                    boolean enabled = false;
                    boolean timingEnabled = false;
                    int period = 0;
                    int maxCount = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        if (field != '\u0005') {
                                            b_2.f1(header, parcel);
                                            continue;
                                        }
                                        maxCount = b_2.M0(header, parcel);
                                        continue;
                                    }
                                    period = b_2.M0(header, parcel);
                                    continue;
                                }
                                timingEnabled = b_2.K0(header, parcel);
                                continue;
                            }
                            enabled = b_2.K0(header, parcel);
                            continue;
                        }
                        version = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.m_2(version, enabled, timingEnabled, period, maxCount);
                }
            case 8:
                {
                    int end = b_2.l1(parcel);
                    Feature[] features = null;
                    com.google.android.gms.common.internal.f_2 config = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    config = (com.google.android.gms.common.internal.f_2) b_2.N(parcel, header,
                                            com.google.android.gms.common.internal.f_2.CREATOR);
                                    continue;
                                }
                                intValue = b_2.M0(header, parcel);
                                continue;
                            }
                            features = (Feature[]) b_2.Q(parcel, header, Feature.CREATOR);
                            continue;
                        }
                        bundle = b_2.J(header, parcel);
                    }
                    b_2.V(end, parcel);
                    F_2 extras = new F_2();
                    extras.a = bundle;
                    extras.b = features;
                    extras.c = intValue;
                    extras.d = config;
                    return extras;
                }
            case 9:
                {
                    int end = b_2.l1(parcel);
                    com.google.android.gms.common.internal.m_2 options = null;
                    int[] firstArray = null;
                    int[] secondArray = null;
                    boolean enabled = false;
                    boolean timingEnabled = false;
                    int maxCount = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                options = (com.google.android.gms.common.internal.m_2) b_2.N(parcel, header,
                                        com.google.android.gms.common.internal.m_2.CREATOR);
                                continue;
                            case '\u0002':
                                enabled = b_2.K0(header, parcel);
                                continue;
                            case '\u0003':
                                timingEnabled = b_2.K0(header, parcel);
                                continue;
                            case '\u0004':
                                {
                                    int size = b_2.P0(header, parcel);
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        firstArray = null;
                                        continue;
                                    }
                                    firstArray = parcel.createIntArray();
                                    parcel.setDataPosition(dataPosition + size);
                                    continue;
                                }
                            case '\u0005':
                                maxCount = b_2.M0(header, parcel);
                                continue;
                            case '\u0006':
                                {
                                    int size = b_2.P0(header, parcel);
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        secondArray = null;
                                        continue;
                                    }
                                    secondArray = parcel.createIntArray();
                                    parcel.setDataPosition(dataPosition + size);
                                    continue;
                                }
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.f_2(options, enabled, timingEnabled, firstArray,
                            maxCount, secondArray);
                }
            case 10:
                {
                    int end = b_2.l1(parcel);
                    Scope[] scopes = com.google.android.gms.common.internal.g_2.o;
                    Bundle extras = new Bundle();
                    Feature[] defaultFeatures = com.google.android.gms.common.internal.g_2.p;
                    Feature[] apiFeatures = defaultFeatures;
                    String packageName = null;
                    IBinder binder = null;
                    Account requestAccount = null;
                    String attributionTag = null;
                    int version = 0;
                    int serviceId = 0;
                    int libraryVersion = 0;
                    boolean supported = false;
                    int tag = 0;
                    boolean requested = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                version = b_2.M0(header, parcel);
                                continue;
                            case '\u0002':
                                serviceId = b_2.M0(header, parcel);
                                continue;
                            case '\u0003':
                                libraryVersion = b_2.M0(header, parcel);
                                continue;
                            case '\u0004':
                                packageName = b_2.O(header, parcel);
                                continue;
                            case '\u0005':
                                binder = b_2.L0(header, parcel);
                                continue;
                            case '\u0006':
                                scopes = (Scope[]) b_2.Q(parcel, header, Scope.CREATOR);
                                continue;
                            case '\u0007':
                                extras = b_2.J(header, parcel);
                                continue;
                            case '\b':
                                requestAccount = (Account) b_2.N(parcel, header, Account.CREATOR);
                                continue;
                            case '\n':
                                defaultFeatures = (Feature[]) b_2.Q(parcel, header, Feature.CREATOR);
                                continue;
                            case '\u000b':
                                apiFeatures = (Feature[]) b_2.Q(parcel, header, Feature.CREATOR);
                                continue;
                            case '\f':
                                supported = b_2.K0(header, parcel);
                                continue;
                            case '\r':
                                tag = b_2.M0(header, parcel);
                                continue;
                            case '\u000e':
                                requested = b_2.K0(header, parcel);
                                continue;
                            case '\u000f':
                                attributionTag = b_2.O(header, parcel);
                                continue;
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.common.internal.g_2(version, serviceId, libraryVersion, packageName,
                            binder, scopes, extras, requestAccount, defaultFeatures, apiFeatures, supported, tag,
                            requested, attributionTag);
                }
            case 11:
                {
                    int end = b_2.l1(parcel);
                    int state = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            state = b_2.M0(header, parcel);
                            continue;
                        }
                        intValue = b_2.K0(header, parcel) ? 1 : 0;
                    }
                    b_2.V(end, parcel);
                    return new ActivityState(intValue != 0, state);
                }
            case 12:
                {
                    int end = b_2.l1(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            b_2.f1(header, parcel);
                            continue;
                        }
                        pendingIntent = (PendingIntent) b_2.N(parcel, header, PendingIntent.CREATOR);
                    }
                    b_2.V(end, parcel);
                    return new PendingIntentHolder(pendingIntent);
                }
            case 13:
                {
                    int end = b_2.l1(parcel);
                    boolean enabled = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            enabled = b_2.K0(header, parcel);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new ProviderState(intValue, enabled);
                }
            case 14:
                {
                    int end = b_2.l1(parcel);
                    Long startTime = null;
                    Long endTime = null;
                    int first = 0;
                    int second = 0;
                    int last = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        if (field != '\u0005') {
                                            b_2.f1(header, parcel);
                                            continue;
                                        }
                                        last = b_2.M0(header, parcel);
                                        continue;
                                    }
                                    endTime = b_2.O0(header, parcel);
                                    continue;
                                }
                                startTime = b_2.O0(header, parcel);
                                continue;
                            }
                            second = b_2.M0(header, parcel);
                            continue;
                        }
                        first = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new TimeWindow(first, second, startTime, endTime, last);
                }
            case 15:
                {
                    int end = b_2.l1(parcel);
                    String message = null;
                    int code = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    message = b_2.O(header, parcel);
                                    continue;
                                }
                                pendingIntent = (PendingIntent) b_2.N(parcel, header, PendingIntent.CREATOR);
                                continue;
                            }
                            code = b_2.M0(header, parcel);
                            continue;
                        }
                        intValue = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new ResolutionInfo(intValue, code, pendingIntent, message);
                }
            case 16:
                {
                    int end = b_2.l1(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    b_2.f1(header, parcel);
                                    continue;
                                }
                                featureVersion = b_2.N0(header, parcel);
                                continue;
                            }
                            intValue = b_2.M0(header, parcel);
                            continue;
                        }
                        str = b_2.O(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new Feature(str, featureVersion, intValue);
                }
            case 17:
                {
                    int end = b_2.l1(parcel);
                    String name = null;
                    IBinder binder = null;
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    boolean fourthFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                name = b_2.O(header, parcel);
                                continue;
                            case '\u0002':
                                firstFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0003':
                                secondFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0004':
                                binder = b_2.L0(header, parcel);
                                continue;
                            case '\u0005':
                                thirdFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0006':
                                fourthFlag = b_2.K0(header, parcel);
                                continue;
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    return new ServiceDescriptor(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
                }
            case 18:
                {
                    int end = b_2.l1(parcel);
                    int major = 0;
                    int minor = 0;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    minor = b_2.M0(header, parcel);
                                    continue;
                                }
                                major = b_2.M0(header, parcel);
                                continue;
                            }
                            str = b_2.O(header, parcel);
                            continue;
                        }
                        intValue = b_2.K0(header, parcel) ? 1 : 0;
                    }
                    b_2.V(end, parcel);
                    return new VersionInfo(major, minor, str, intValue != 0);
                }
            case 19:
                {
                    int end = b_2.l1(parcel);
                    IBinder binder = null;
                    boolean enabled = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    enabled = b_2.K0(header, parcel);
                                    continue;
                                }
                                intValue = b_2.K0(header, parcel) ? 1 : 0;
                                continue;
                            }
                            binder = b_2.L0(header, parcel);
                            continue;
                        }
                        str = b_2.O(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new ConnectionRequest(str, binder, intValue != 0, enabled);
                }
            case 20:
                {
                    int end = b_2.l1(parcel);
                    String attributionTag = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    attributionTag = b_2.O(header, parcel);
                                    continue;
                                }
                                text = b_2.O(header, parcel);
                                continue;
                            }
                            intValue = b_2.M0(header, parcel);
                            continue;
                        }
                        list = b_2.R(parcel, header, zzbe.CREATOR);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.location.d_2(intValue, list, text, attributionTag);
                }
            case 21:
                {
                    int end = b_2.l1(parcel);
                    int status1000 = 1000;
                    int firstStatus = 1;
                    int secondStatus = 1;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        if (field != '\u0005') {
                                            b_2.f1(header, parcel);
                                            continue;
                                        }
                                        statusArray = (t_2[]) b_2.Q(parcel, header, t_2.CREATOR);
                                        continue;
                                    }
                                    status1000 = b_2.M0(header, parcel);
                                    continue;
                                }
                                elapsedTime = b_2.N0(header, parcel);
                                continue;
                            }
                            secondStatus = b_2.M0(header, parcel);
                            continue;
                        }
                        firstStatus = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    LocationAvailability availability = new LocationAvailability();
                    availability.d = status1000;
                    availability.a = firstStatus;
                    availability.b = secondStatus;
                    availability.c = elapsedTime;
                    availability.e = statusArray;
                    return availability;
                }
            case 22:
                {
                    int end = b_2.l1(parcel);
                    int priority = 102;
                    long interval = 3600000L;
                    long fastestInterval = 600000L;
                    int maxUpdates = Integer.MAX_VALUE;
                    float displacement = 0.0F;
                    long expiration = Long.MAX_VALUE;
                    boolean waitForAccurate = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                priority = b_2.M0(header, parcel);
                                continue;
                            case '\u0002':
                                interval = b_2.N0(header, parcel);
                                continue;
                            case '\u0003':
                                fastestInterval = b_2.N0(header, parcel);
                                continue;
                            case '\u0004':
                                intValue = b_2.K0(header, parcel) ? 1 : 0;
                                continue;
                            case '\u0005':
                                expiration = b_2.N0(header, parcel);
                                continue;
                            case '\u0006':
                                maxUpdates = b_2.M0(header, parcel);
                                continue;
                            case '\u0007':
                                b_2.L1(parcel, header, 4);
                                displacement = parcel.readFloat();
                                continue;
                            case '\b':
                                elapsedTime = b_2.N0(header, parcel);
                                continue;
                            case '\t':
                                waitForAccurate = b_2.K0(header, parcel);
                                continue;
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    LocationRequest request = new LocationRequest();
                    request.a = priority;
                    request.b = interval;
                    request.c = fastestInterval;
                    request.d = intValue != 0;
                    request.e = expiration;
                    request.f = maxUpdates;
                    request.g = displacement;
                    request.h = elapsedTime;
                    request.i = waitForAccurate;
                    return request;
                }
            case 23:
                {
                    int end = b_2.l1(parcel);
                    List locations = LocationResult.b;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        if ((char) header != '\u0001') {
                            b_2.f1(header, parcel);
                            continue;
                        }
                        locations = b_2.R(parcel, header, Location.CREATOR);
                    }
                    b_2.V(end, parcel);
                    return new LocationResult(locations);
                }
            case 24:
                {
                    int end = b_2.l1(parcel);
                    String firstName = "";
                    String secondName = "";
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0005') {
                                    b_2.f1(header, parcel);
                                    continue;
                                }
                                text = b_2.O(header, parcel);
                                continue;
                            }
                            secondName = b_2.O(header, parcel);
                            continue;
                        }
                        firstName = b_2.O(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new s_2(text, firstName, secondName);
                }
            case 25:
                {
                    int end = b_2.l1(parcel);
                    s_2 identity = null;
                    boolean needBle = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0005') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    identity = (s_2) b_2.N(parcel, header, s_2.CREATOR);
                                    continue;
                                }
                                needBle = b_2.K0(header, parcel);
                                continue;
                            }
                            intValue = b_2.K0(header, parcel) ? 1 : 0;
                            continue;
                        }
                        list = b_2.R(parcel, header, LocationRequest.CREATOR);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.location.g_2(list, intValue != 0, needBle, identity);
                }
            case 26:
                {
                    int end = b_2.l1(parcel);
                    com.google.android.gms.location.i_2 states = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                b_2.f1(header, parcel);
                                continue;
                            }
                            states = (com.google.android.gms.location.i_2) b_2.N(parcel, header,
                                    com.google.android.gms.location.i_2.CREATOR);
                            continue;
                        }
                        status = (Status) b_2.N(parcel, header, Status.CREATOR);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.location.h_2(status, states);
                }
            case 27:
                {
                    int end = b_2.l1(parcel);
                    boolean firstFlag = false;
                    boolean secondFlag = false;
                    boolean thirdFlag = false;
                    boolean fourthFlag = false;
                    boolean fifthFlag = false;
                    boolean sixthFlag = false;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        switch ((char) header) {
                            case '\u0001':
                                firstFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0002':
                                secondFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0003':
                                thirdFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0004':
                                fourthFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0005':
                                fifthFlag = b_2.K0(header, parcel);
                                continue;
                            case '\u0006':
                                sixthFlag = b_2.K0(header, parcel);
                                continue;
                            default:
                                b_2.f1(header, parcel);
                                continue;
                        }
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.location.i_2(firstFlag, secondFlag, thirdFlag, fourthFlag,
                            fifthFlag, sixthFlag);
                }
            case 28:
                {
                    int end = b_2.l1(parcel);
                    long firstTime = -1L;
                    long secondTime = -1L;
                    int firstStatus = 1;
                    int secondStatus = 1;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    if (field != '\u0004') {
                                        b_2.f1(header, parcel);
                                        continue;
                                    }
                                    secondTime = b_2.N0(header, parcel);
                                    continue;
                                }
                                firstTime = b_2.N0(header, parcel);
                                continue;
                            }
                            secondStatus = b_2.M0(header, parcel);
                            continue;
                        }
                        firstStatus = b_2.M0(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new t_2(firstStatus, secondStatus, firstTime, secondTime);
                }
            default:
                {
                    int end = b_2.l1(parcel);
                    PendingIntent intent = null;
                    while (parcel.dataPosition() < end) {
                        int header = parcel.readInt();
                        char field = (char) header;
                        if (field != '\u0001') {
                            if (field != '\u0002') {
                                if (field != '\u0003') {
                                    b_2.f1(header, parcel);
                                    continue;
                                }
                                text = b_2.O(header, parcel);
                                continue;
                            }
                            intent = (PendingIntent) b_2.N(parcel, header, PendingIntent.CREATOR);
                            continue;
                        }
                        list = b_2.P(header, parcel);
                    }
                    b_2.V(end, parcel);
                    return new com.google.android.gms.location.u_2(list, intent, text);
                }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (type) {
            case 0:
                return new Scope[size];
            case 1:
                return new Status[size];
            case 2:
                return new com.google.android.gms.common.internal.c_2[size];
            case 3:
                return new com.google.android.gms.common.internal.n_2[size];
            case 4:
                return new com.google.android.gms.common.internal.k_2[size];
            case 5:
                return new com.google.android.gms.common.internal.t_2[size];
            case 6:
                return new u_2[size];
            case 7:
                return new com.google.android.gms.common.internal.m_2[size];
            case 8:
                return new F_2[size];
            case 9:
                return new com.google.android.gms.common.internal.f_2[size];
            case 10:
                return new com.google.android.gms.common.internal.g_2[size];
            case 11:
                return new ActivityState[size];
            case 12:
                return new PendingIntentHolder[size];
            case 13:
                return new ProviderState[size];
            case 14:
                return new TimeWindow[size];
            case 15:
                return new ResolutionInfo[size];
            case 16:
                return new Feature[size];
            case 17:
                return new ServiceDescriptor[size];
            case 18:
                return new VersionInfo[size];
            case 19:
                return new ConnectionRequest[size];
            case 20:
                return new com.google.android.gms.location.d_2[size];
            case 21:
                return new LocationAvailability[size];
            case 22:
                return new LocationRequest[size];
            case 23:
                return new LocationResult[size];
            case 24:
                return new s_2[size];
            case 25:
                return new com.google.android.gms.location.g_2[size];
            case 26:
                return new com.google.android.gms.location.h_2[size];
            case 27:
                return new com.google.android.gms.location.i_2[size];
            case 28:
                return new t_2[size];
            default:
                return new com.google.android.gms.location.u_2[size];
        }
    }
}
