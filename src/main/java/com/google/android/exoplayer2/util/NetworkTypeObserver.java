package com.google.android.exoplayer2.util;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import authactions.ParentItemDialogAction;
import authinfo.ActionCodeDetails;
import authinfo.MultiFactorDetails;
import com.android.billingclient.api.U_2;
import com.android.billingclient.api.Y_2;
import com.google.android.exoplayer2.u0_2;
import com.google.android.gms.internal.firebase_auth_api.zzafv;
import com.google.android.gms.internal.play_billing.zze;
import com.google.android.gms.internal.play_billing.zzej;
import com.google.firebase.auth.ActionCodeResult;
import common.ColorEntry;
import flowconfig.OverflowStrategy;
import helpers.ObjectAppendHelper;
import text.TextUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeoutException;
import java.util.regex.Pattern;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.flow.Flow;

public final class NetworkTypeObserver implements zzej, ActionCodeResult {
  public static NetworkTypeObserver instance;
  // Selects which role this instance plays; each constructor sets its own value.
  public final int kind;
  public int number;
  public Object first;
  public Object second;
  public Object third;

  public NetworkTypeObserver(U_2 client, int type, java.util.function.Consumer consumer, androidx.core.provider.a_2 fallback) {
    this.kind = 2;
    this.number = type;
    this.first = consumer;
    this.second = fallback;
    this.third = client;
  }

  public NetworkTypeObserver(zzafv response) {
    this.kind = 7;
    this.first = response.zzg() ? response.zzc() : response.zzb();
    this.second = response.zzb();
    if (response.zzh()) {
      String requestType = response.zzd();
      int i = 5;
      switch (requestType) {
        case "REVERT_SECOND_FACTOR_ADDITION":
          i = 6;
          break;
        case "PASSWORD_RESET":
          i = 0;
          break;
        case "VERIFY_AND_CHANGE_EMAIL":
          break;
        case "VERIFY_EMAIL":
          i = 1;
          break;
        case "RECOVER_EMAIL":
          i = 2;
          break;
        case "EMAIL_SIGNIN":
          i = 4;
          break;
        default:
          i = 3;
          break;
      }
      this.number = i;
      if (i == 4 || i == 3) {
        this.third = null;
      } else if (response.zzf()) {
        String data = response.zzb();
        MultiFactorDetails details = b_2.w1(response.zza());
        ParentItemDialogAction action = new ParentItemDialogAction();
        b_2.s(data);
        b_2.w(details);
        this.third = action;
      } else if (response.zzg()) {
        String otherData = response.zzc();
        String data = response.zzb();
        ParentItemDialogAction action = new ParentItemDialogAction();
        b_2.s(otherData);
        b_2.s(data);
        this.third = action;
      } else if (response.zze()) {
        String data = response.zzb();
        ParentItemDialogAction action = new ParentItemDialogAction();
        b_2.s(data);
        this.third = action;
      } else {
        this.third = null;
      }
    } else {
      this.number = 3;
      this.third = null;
    }
  }

  public NetworkTypeObserver() {
    this.kind = 1;
    number = 255;
    first = null;
    second = null;
    third = null;
  }

  public NetworkTypeObserver(String[] strArr, int[] iArr, String[] strArr2, int i) {
    this.kind = 3;
    this.number = i;
    this.first = strArr;
    this.second = iArr;
    this.third = strArr2;
  }

  public NetworkTypeObserver(int scheme, String realm, String nonce, String opaque) {
    this.kind = 4;
    this.number = scheme;
    this.first = realm;
    this.second = nonce;
    this.third = opaque;
  }

  public NetworkTypeObserver(Context context) {
    this.kind = 0;
    this.number = 0;
    this.first = new Handler(Looper.getMainLooper());
    this.second = new CopyOnWriteArrayList();
    this.third = new Object();
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
    context.registerReceiver(
        new androidx.appcompat.app.H_2(this), intentFilter);
  }

  public NetworkTypeObserver(HashMap map) {
    this.kind = 5;
    List list = new ArrayList();
    this.third = list;
    this.number = map.size();
    this.second = new com.google.android.material.color.e_2(false, new String[0]);
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      List list2 = (List) entry.getValue();
      Collections.sort(list2, com.google.android.material.color.f_2.c);
      ((List) this.third).add(new com.google.android.material.color.b_2((com.google.android.material.color.c_2) entry.getKey(), list2));
    }
    Iterator it = ((List) this.third).iterator();
    int i = 0;
    while (it.hasNext()) {
      i += ((com.google.android.material.color.b_2) it.next()).a();
    }
    this.first = new com.google.android.material.color.d_2((short) 2, (short) 12, ((com.google.android.material.color.e_2) this.second).l + 12 + i);
  }

  public NetworkTypeObserver(int i, CoroutineContext coroutineContext, OverflowStrategy overflow, Flow flow) {
    this.kind = 8;
    this.first = flow;
    this.number = i;
    this.second = overflow;
    this.third = coroutineContext;
  }

  public NetworkTypeObserver(List list) {
    this.kind = 6;
    int i = ((com.google.android.material.color.a_2) ObjectAppendHelper.getFromEnd(list, 1)).c + 1;
    this.number = i;
    HashSet hashSet = new HashSet();
    Iterator it = list.iterator();
    while (it.hasNext()) {
      hashSet.add(((com.google.android.material.color.a_2) it.next()).c);
    }
    int[] iArr = new int[i];
    short i2 = 0;
    while (true) {
      int i3 = this.number;
      if (i2 < i3) {
        if (hashSet.contains(Short.valueOf(i2))) {
          iArr[i2] = 1073741824;
        }
        i2++;
      } else {
        this.second = iArr;
        this.first = new com.google.android.material.color.d_2(
            (short) 514, (short) 16, (i3 * 4) + 16);
        this.third = new androidx.appcompat.widget.E_2(list, hashSet, this.number);
        return;
      }
    }
  }

  public static void dispatchNetworkType(int networkType, NetworkTypeObserver observer) {
    synchronized (observer.third) {
      if (observer.number != networkType) {
        observer.number = networkType;
      } else {
        return;
      }
    }
    Iterator it = ((CopyOnWriteArrayList) observer.second).iterator();
    while (it.hasNext()) {
      WeakReference weakReference = (WeakReference) it.next();
      NetworkTypeObserver$Listener listener =
          (NetworkTypeObserver$Listener) weakReference.get();
      if (listener != null) {
        listener.onNetworkTypeChanged(networkType);
      } else {
        ((CopyOnWriteArrayList) observer.second).remove(weakReference);
      }
    }
  }

  public static synchronized NetworkTypeObserver getInstance(Context context) {
    NetworkTypeObserver networkTypeObserver;
    synchronized (NetworkTypeObserver.class) {
      if (instance == null) {
        instance = new NetworkTypeObserver(context);
      }
      networkTypeObserver = instance;
    }
    return networkTypeObserver;
  }

  public final String buildMessage(String str, int i, long j, long j2) {
    StringBuilder sb = new StringBuilder();
    for (int i2 = 0; i2 < this.number; i2++) {
      sb.append(((String[]) this.first)[i2]);
      if (((int[]) this.second)[i2] == 1) {
        sb.append(str);
      } else if (((int[]) this.second)[i2] == 2) {
        sb.append(String.format(Locale.US, ((String[]) this.third)[i2], Long.valueOf(j)));
      } else if (((int[]) this.second)[i2] == 3) {
        sb.append(String.format(Locale.US, ((String[]) this.third)[i2], Integer.valueOf(i)));
      } else if (((int[]) this.second)[i2] == 4) {
        sb.append(String.format(Locale.US, ((String[]) this.third)[i2], Long.valueOf(j2)));
      }
    }
    sb.append(((String[]) this.first)[this.number]);
    return sb.toString();
  }

  // Scheme 1 is Basic, scheme 2 is Digest (MD5); anything else is unsupported.
  public final String getAuthorizationHeader(com.google.android.exoplayer2.source.rtsp.E_2 userInfo, Uri uri, int method) throws u0_2 {
    int scheme = this.number;
    if (scheme != 1) {
      if (scheme != 2) {
        throw new u0_2(null, new UnsupportedOperationException(), false, 4);
      }
      try {
        MessageDigest digest = MessageDigest.getInstance("MD5");
        String methodName = com.google.android.exoplayer2.source.rtsp.F_2.j(method);
        Charset charset = com.google.android.exoplayer2.source.rtsp.D_2.g;
        String ha1 = G_2.Y(digest.digest((userInfo.a + ":" + (String) first + ":" + userInfo.b).getBytes(charset)));
        String ha2 = G_2.Y(digest.digest((methodName + ":" + uri).getBytes(charset)));
        String response = G_2.Y(digest.digest((ha1 + ":" + (String) second + ":" + ha2).getBytes(charset)));
        if (((String) third).isEmpty()) {
          return String.format(Locale.US,
              "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\"",
              userInfo.a, (String) first, (String) second, uri, response);
        }
        return String.format(Locale.US,
            "Digest username=\"%s\", realm=\"%s\", nonce=\"%s\", uri=\"%s\", response=\"%s\", opaque=\"%s\"",
            userInfo.a, (String) first, (String) second, uri, response, (String) third);
      } catch (NoSuchAlgorithmException e) {
        throw new u0_2(null, e, false, 4);
      }
    }
    String credentials = userInfo.a + ":" + userInfo.b;
    Pattern pattern = com.google.android.exoplayer2.source.rtsp.F_2.a;
    String encoded = Base64.encodeToString(credentials.getBytes(com.google.android.exoplayer2.source.rtsp.D_2.g), 0);
    int sdkInt = G_2.a;
    Locale locale = Locale.US;
    return TextUtil.concat("Basic ", encoded);
  }

  public final int getState() {
    synchronized (third) {
      return number;
    }
  }

  public final boolean hasBlendMode() {
    androidx.core.graphics.a_2 mode = (androidx.core.graphics.a_2) first;
    androidx.core.graphics.a_2 srcOver = androidx.core.graphics.a_2.SRC_OVER;
    return mode != null && mode != srcOver;
  }

  public final boolean hasComposition() {
    return (com.airbnb.lottie.utils.a_2) third != null;
  }

  @Override
  public final String getData(int type) {
    if (number == 4) {
      return null;
    }
    if (type != 0) {
      if (type != 1) {
        return null;
      }
      return (String) second;
    }
    return (String) first;
  }

  @Override
  public final int getOperation() {
    return number;
  }

  @Override
  public final ActionCodeDetails getInfo() {
    return (ActionCodeDetails) third;
  }

  public final void writeTo(ByteArrayOutputStream byteArrayOutputStream) throws IOException {
    int i;
    int i2 = this.kind;
    int i3 = 0;
    switch (i2) {
      case 5:
        ((com.google.android.material.color.d_2) this.first).a(byteArrayOutputStream);
        byteArrayOutputStream.write(com.google.android.material.color.f_2.a(this.number));
        ((com.google.android.material.color.e_2) this.second).a(byteArrayOutputStream);
        Iterator it = ((List) this.third).iterator();
        while (it.hasNext()) {
          com.google.android.material.color.b_2 chunk = (com.google.android.material.color.b_2) it.next();
          chunk.a.a(byteArrayOutputStream);
          com.google.android.material.color.c_2 pkg = chunk.b;
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(pkg.a));
          char[] charArray = pkg.b.toCharArray();
          for (i = 0; i < 128; i++) {
            if (i < charArray.length) {
              byteArrayOutputStream.write(com.google.android.material.color.f_2.b(charArray[i]));
            } else {
              byteArrayOutputStream.write(com.google.android.material.color.f_2.b('\u0000'));
            }
          }
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(288));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(0));
          com.google.android.material.color.e_2 pool = chunk.c;
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(pool.l + 288));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(0));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(0));
          pool.a(byteArrayOutputStream);
          chunk.d.a(byteArrayOutputStream);
          chunk.e.writeTo(byteArrayOutputStream);
        }
        return;
      default:
        ((com.google.android.material.color.d_2) this.first).a(byteArrayOutputStream);
        byte b = com.google.android.material.color.f_2.a;
        byteArrayOutputStream.write(new byte[]{b, 0, 0, 0});
        byteArrayOutputStream.write(com.google.android.material.color.f_2.a(this.number));
        for (int flags : (int[]) this.second) {
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(flags));
        }
        androidx.appcompat.widget.E_2 spec = (androidx.appcompat.widget.E_2) this.third;
        ((com.google.android.material.color.d_2) spec.b).a(byteArrayOutputStream);
        byteArrayOutputStream.write(new byte[]{b, 0, 0, 0});
        byteArrayOutputStream.write(com.google.android.material.color.f_2.a(spec.a));
        byteArrayOutputStream.write(com.google.android.material.color.f_2.a((((int[]) spec.d).length * 4) + 84));
        byteArrayOutputStream.write((byte[]) spec.c);
        for (int offset : (int[]) spec.d) {
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(offset));
        }
        ColorEntry[] entries = (ColorEntry[]) spec.e;
        int length = entries.length;
        while (i3 < length) {
          ColorEntry entry = entries[i3];
          byteArrayOutputStream.write(com.google.android.material.color.f_2.d((short) 8));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.d((short) 2));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(entry.keyIndex));
          byteArrayOutputStream.write(com.google.android.material.color.f_2.d((short) 8));
          byteArrayOutputStream.write(new byte[]{0, 28});
          byteArrayOutputStream.write(com.google.android.material.color.f_2.a(entry.color));
          i3++;
        }
        return;
    }
  }

  @Override
  public final void zza(Throwable th) {
    if (th instanceof TimeoutException) {
      ((U_2) this.third).K(114, 28, Y_2.E);
      zze.zzm("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", th);
    } else {
      ((U_2) this.third).K(107, 28, Y_2.E);
      zze.zzm("BillingClientTesting", "An error occurred while retrieving billing override.", th);
    }
    ((Runnable) this.second).run();
  }

  @Override
  public final void zzb(Object obj) {
    int intValue = ((Integer) obj).intValue();
    U_2 client = (U_2) third;
    if (intValue > 0) {
      int i = number;
      com.android.billingclient.api.l_2 billingResult = Y_2.a(intValue, "Billing override value was set by a license tester.");
      client.K(105, i, billingResult);
      ((java.util.function.Consumer) first).accept(billingResult);
      return;
    }
    ((Runnable) second).run();
  }
}
