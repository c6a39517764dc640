/*
 * Packs several unrelated roles into one class. The int field a records which role an instance was
 * built for, and the five Object fields are reused with a different meaning in each role. Static
 * helpers check that an inflated view holds its required children. A database constructor turns
 * the class into a downloads-table DAO whose methods hand each query to F6.a_2 helpers. The
 * list-and-map constructor serves g, which builds a red-black tree from a sorted list. Other roles
 * are a FirebaseAuth task lookup, a tree visitor that collects entries into a list, and builders d
 * and e, which check required fields before they construct S_2 or V_2.
 */
package com.airbnb.lottie.model.animatable;

import K5.S_2;
import K5.V_2;
import K5.r0_2;

import U1.H_2;
import U1.L;

import android.os.CancellationSignal;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.work.impl.G_2;
import androidx.work.impl.model.s_2;

import com.airbnb.lottie.LottieAnimationView;
import com.android.billingclient.api.I_2;
import com.google.android.exoplayer2.metadata.id3.g_2;
import com.google.android.gms.internal.firebase_auth_api.zzah;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.android.j_2;
import com.google.firebase.database.collection.ImmutableSortedMap$Builder$KeyTranslator;
import com.google.firebase.database.collection.LLRBNode;
import com.google.firebase.database.collection.i_2;
import com.google.firebase.database.collection.l_2;
import com.google.firebase.database.collection.m_2;
import com.google.firebase.database.collection.n_2;
import com.google.firebase.database.collection.o_2;
import com.google.firebase.database.collection.p_2;
import com.google.firebase.database.collection.q_2;
import com.google.firebase.database.core.utilities.ImmutableTree$TreeVisitor;
import com.google.firebase.database.core.utilities.f_2;
import com.google.firebase.database.snapshot.Node;
import com.ketch.internal.database.DownloadDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import z5.h_2;

public final class d_2 implements ViewBinding, ImmutableTree$TreeVisitor, DownloadDao {
    /**
     * Role code set by each constructor: 14 for the DAO, 11 for the visitor, 7 for the auth
     * lookup, 12 for the tree builder and 1 for the keyframe values; the remaining constructors
     * take it as an argument.
     */
    public int a;
    /**
     * Meaning depends on the role: the database, the sorted list, the task map, the view root, the
     * visitor tree or a builder field.
     */
    public Object b;
    public Object e;
    public Object c;
    public Object d;
    public Object f;

    /**
     * Checks the four required children in a fixed order and throws NullPointerException naming
     * the first one that is absent. If all are present, the view is cast to FrameLayout, which
     * fails with ClassCastException for any other root type.
     */
    public static void a(View view) {
        String resourceName;
        int i;
        if ((TextView) G_2.D(2131361940, view) == null) {
            i = 2131361940;
        }
        else if ((ImageButton) G_2.D(2131362777, view) == null) {
            i = 2131362777;
        }
        else if ((TextView) G_2.D(2131362808, view) == null) {
            i = 2131362808;
        }
        else if ((ImageView) G_2.D(2131362810, view) == null) {
            i = 2131362810;
        }
        else {
            FrameLayout root = (FrameLayout) view;
            return;
        }

        // getResourceName turns the numeric id into its readable resource name for the error
        // message.
        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same check as a, run against a different set of four child ids.
     */
    public static void b(View view) {
        String resourceName;
        int i;
        if ((TextView) G_2.D(2131361941, view) == null) {
            i = 2131361941;
        }
        else if ((ImageView) G_2.D(2131362041, view) == null) {
            i = 2131362041;
        }
        else if ((ImageView) G_2.D(2131362810, view) == null) {
            i = 2131362810;
        }
        else if ((TextView) G_2.D(2131362886, view) == null) {
            i = 2131362886;
        }
        else {
            FrameLayout root = (FrameLayout) view;
            return;
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Same check as a; this set of children includes a LottieAnimationView.
     */
    public static void c(View view) {
        String resourceName;
        int i;
        if ((LottieAnimationView) G_2.D(2131362852, view) == null) {
            i = 2131362852;
        }
        else if ((ImageView) G_2.D(2131362853, view) == null) {
            i = 2131362853;
        }
        else if ((TextView) G_2.D(2131362854, view) == null) {
            i = 2131362854;
        }
        else if ((ImageView) G_2.D(2131362855, view) == null) {
            i = 2131362855;
        }
        else {
            FrameLayout root = (FrameLayout) view;
            return;
        }

        resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * DAO role: keeps the database in b and builds four helper objects bound to that same database
     * in e, c, d and f before any query runs.
     */
    public d_2(final H_2 roomDatabase) {
        this.a = 14;
        this.b = roomDatabase;
        this.e = new androidx.work.impl.model.b_2(this, roomDatabase, 7);
        this.c = new s_2(this, roomDatabase, 1);
        this.d = new g6.b_2(roomDatabase, 0);
        this.f = new g6.b_2(roomDatabase, 1);
    }

    /**
     * Stores the values as given; note that the second argument goes to e and the third to c.
     */
    public d_2(final Object first, final Object second, final Object third,
               final Object fourth, final Object fifth, final int kind) {
        this.a = kind;
        this.b = first;
        this.e = second;
        this.c = third;
        this.d = fourth;
        this.f = fifth;
    }

    /**
     * Leaves every Object field null, so that a builder role can fill them before d or e is
     * called.
     */
    public d_2(int kind) {
        this.a = kind;
    }

    /**
     * Visitor role: f keeps the source, b the tree that is tested, e the results list that gets
     * appended to, c the base path and d the node that children are read from.
     */
    public d_2(final j_2 source, final com.google.firebase.database.core.utilities.e_2 tree, final ArrayList results,
               final com.google.firebase.database.core.h_2 path, final Node node) {
        this.a = 11;
        this.f = source;
        this.b = tree;
        this.e = results;
        this.c = path;
        this.d = node;
    }

    public d_2(final h_2 app, final FirebaseAuth firebaseAuth) {
        // Delegates with a newly made okhttp3 a_2 provider.
        this(app, firebaseAuth, new okhttp3.internal.platform.a_2(8));
    }

    /**
     * Starts with an empty task map in b and keeps the app in c, the auth object in d and the
     * provider in f.
     */
    public d_2(final h_2 app, final FirebaseAuth firebaseAuth, final okhttp3.internal.platform.a_2 provider) {
        this.a = 7;
        this.b = new HashMap<>();
        this.c = app;
        this.d = firebaseAuth;
        this.f = provider;
    }

    /**
     * Tree-builder role: b and e hold the list and the value map passed to g, and c holds the key
     * translator that j applies before each map lookup.
     */
    public d_2(final List list, final Map map) {
        g_2 translator = com.google.firebase.database.collection.c_2.a;
        this.a = 12;
        this.b = list;
        this.e = map;
        this.c = translator;
    }

    public d_2(final a_2 keyframeValue, final b_2 firstValue, final b_2 secondValue, final b_2 thirdValue, final b_2 fourthValue) {
        this.a = 1;
        this.b = keyframeValue;
        this.c = firstValue;
        this.d = secondValue;
        this.e = thirdValue;
        this.f = fourthValue;
    }

    // Builds a balanced red-black tree from the sorted list, chunk by chunk.
    public static q_2 g(final List list, final Map map, final Comparator comparator) {
        final d_2 builder = new d_2(list, map);
        // Sorts the caller's list in place; every index used afterwards relies on this order.
        Collections.sort(list, comparator);
        n_2 chunks = new n_2(new o_2(list.size()));
        // The countdown starts at the list size, so chunks are taken from the end of the list
        // backwards: with 8 elements and a first chunk of length 4, the node takes index 4 and its
        // subtree covers 5 to 7.
        int size = list.size();
        while (chunks.hasNext()) {
            final p_2 chunk = (p_2) chunks.next();
            final int length = chunk.b;
            size -= length;
            // A chunk whose flag a is set adds one black node. Otherwise a black node and then a
            // red node are added, both with the chunk's length b, which uses up 2·b elements.
            if (chunk.a) {
                builder.h(com.google.firebase.database.collection.j_2.BLACK, length, size);
            }
            else {
                builder.h(com.google.firebase.database.collection.j_2.BLACK, length, size);
                final int redLength = chunk.b;
                size -= redLength;
                builder.h(com.google.firebase.database.collection.j_2.RED, redLength, size);
            }
        }
        // d holds the first node built, which is the root returned in q_2.
        LLRBNode root = (m_2) builder.d;
        if (root == null) {
            // An empty list builds no node, so the same empty node that f returns for a
            // zero-length range stands in.
            root = i_2.a;
        }
        return new q_2(root, comparator);
    }

    /**
     * Makes list[index] a node of the given color with no left child, and puts a balanced subtree
     * built from the next length-1 elements on its right. The first node becomes the root in d.
     * Each later node is attached to the previous one in f through i, and then replaces it in f.
     */
    public final void h(final com.google.firebase.database.collection.j_2 color, final int length, final int index) {
        final LLRBNode subtree = this.f(index + 1, length - 1);
        final Object value = ((List) this.b).get(index);
        m_2 node;
        if (color == com.google.firebase.database.collection.j_2.RED) {
            node = new l_2(value, this.j(value), null, subtree);
        }
        else {
            node = new com.google.firebase.database.collection.h_2(value, this.j(value), null, subtree);
        }
        if ((m_2) this.d == null) {
            this.d = node;
            this.f = node;
        }
        else {
            ((m_2) this.f).i(node);
            this.f = node;
        }
    }

    /**
     * Builds a black subtree from length elements starting at start, with the middle element as
     * the key. The index ranges fit exactly when length is one less than a power of two: for start
     * 5 and length 3, the left leaf is 5, the middle is 6 and the right leaf is 7.
     */
    public final LLRBNode f(final int start, final int length) {
        if (length == 0) {
            return i_2.a;
        }
        if (length == 1) {
            final Object value = ((List) this.b).get(start);
            return new com.google.firebase.database.collection.h_2(value, this.j(value), null, null);
        }
        final int half = length / 2;
        final LLRBNode left = this.f(start, half);
        final int rightStart = start + half + 1;
        final LLRBNode right = this.f(rightStart, half);
        final Object middle = ((List) this.b).get(rightStart - 1);
        return new com.google.firebase.database.collection.h_2(middle, this.j(middle), left, right);
    }

    /**
     * Translates the key with c before the lookup, so the map must be keyed by translated keys; a
     * missing key yields null.
     */
    public final Object j(final Object obj) {
        return ((Map) this.e).get(((ImmutableSortedMap$Builder$KeyTranslator) this.c).translate(obj));
    }

    /**
     * Builder for S_2: type in b, frames in c and overflowCount in f are required, and if any is
     * null an IllegalStateException names them. e and d may stay null.
     */
    public final S_2 d() {
        String str = "";
        if (this.b == null) {
            str = " type";
        }
        if (this.c == null) {
            str += " frames";
        }
        if (this.f == null) {
            str = a3.d_2.j(str, " overflowCount");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new S_2((String) this.b, (String) this.e, (List) this.c, (r0_2) this.d, (Integer) this.f);
    }

    /**
     * Runs an I_2 task (code 2) against the database in b through F6.a_2.d0, which is given the
     * caller's continuation.
     */
    @Override
    public final Object deleteAll(final Continuation continuation) {
        return F6.a_2.d0((H_2) this.b, new I_2(this, 2), continuation);
    }

    /**
     * Builder for V_2: pc in b, symbol in e, offset in d and importance in f are required; c may
     * be null.
     */
    public final V_2 e() {
        String str = "";
        if (this.b == null) {
            str = " pc";
        }
        if (this.e == null) {
            str = str.concat(" symbol");
        }
        if (this.d == null) {
            str = a3.d_2.j(str, " offset");
        }
        if (this.f == null) {
            str = a3.d_2.j(str, " importance");
        }
        if (!str.isEmpty()) {
            throw new IllegalStateException("Missing required properties:".concat(str));
        }
        return new V_2((Long) this.b, (String) this.e, (String) this.c, (Long) this.d, (Integer) this.f);
    }

    /**
     * In every query, the count passed to L.a matches the number of ? placeholders. Suspending
     * reads go through F6.a_2.c0 with a fresh CancellationSignal, and each query gives g6.a_2 its
     * own code, here 7.
     */
    @Override
    public final Object find(final int i, final Continuation continuation) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE id = ?");
        query.bindLong(1, (long) i);
        return F6.a_2.c0((H_2) this.b, new CancellationSignal(), new g6.a_2(this, query, 7), continuation);
    }

    @Override
    public final Object getAllEntity(final Continuation continuation) {
        return F6.a_2.c0((H_2) this.b, new CancellationSignal(), new g6.a_2(this, L.a(0, "SELECT * FROM downloads ORDER BY timeQueued ASC"), 4), continuation);
    }

    @Override
    public final Object getAllEntityByTag(final String s, final Continuation continuation) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE tag = ? ORDER BY timeQueued ASC");
        query.bindString(1, s);
        return F6.a_2.c0((H_2) this.b, new CancellationSignal(), new g6.a_2(this, query, 6), continuation);
    }

    /**
     * Flow variants go through F6.a_2.U with the table name downloads instead of a continuation.
     */
    @Override
    public final Flow getAllEntityByTagFlow(final String s) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE tag = ? ORDER BY timeQueued ASC");
        query.bindString(1, s);
        return F6.a_2.U((H_2) this.b, false, new String[] { "downloads" }, new g6.a_2(this, query, 2));
    }

    @Override
    public final Flow getAllEntityFlow() {
        return F6.a_2.U((H_2) this.b, false, new String[] { "downloads" }, new g6.a_2(this, L.a(0, "SELECT * FROM downloads ORDER BY timeQueued ASC"), 0));
    }

    @Override
    public final Flow getEntityByIdFlow(final int i) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE id = ? ORDER BY timeQueued ASC");
        query.bindLong(1, i);
        return F6.a_2.U((H_2) this.b, false, new String[] { "downloads" }, new g6.a_2(this, query, 3));
    }

    /**
     * The bound time is inclusive: rows whose lastModified equals l are returned too.
     */
    @Override
    public final Object getEntityTillTime(final long l, final Continuation continuation) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE lastModified <= ? ORDER BY timeQueued ASC");
        query.bindLong(1, l);
        return F6.a_2.c0((H_2) this.b, new CancellationSignal(), new g6.a_2(this, query, 5), continuation);
    }

    @Override
    public final Flow getEntityTillTimeFlow(final long l) {
        final L query = L.a(1, "SELECT * FROM downloads WHERE lastModified <= ? ORDER BY timeQueued ASC");
        query.bindLong(1, l);
        return F6.a_2.U((H_2) this.b, false, new String[] { "downloads" }, new g6.a_2(this, query, 1));
    }

    /**
     * Treats a blank s, as judged by zzah.zzc, as the key *, and returns the Task cached in b
     * under that key. If forceRefresh is true or nothing is cached, a new task is started through
     * the auth object for RECAPTCHA_ENTERPRISE, continued with this instance and the key. This
     * method never writes to b itself. Either way, the result is chained through G5.e_2 with the
     * requested action. forceRefresh is unboxed, so it must not be null.
     */
    public final Task k(String s, final Boolean forceRefresh, final RecaptchaAction recaptchaAction) {
        boolean isEmpty = zzah.zzc(s);
        String key = "*";
        if (isEmpty) {
            s = "*";
        }
        Task task = (Task) ((Map) this.b).get(s);
        if (forceRefresh || task == null) {
            if (!zzah.zzc(s)) {
                key = s;
            }
            if (forceRefresh || (task = (Task) ((Map) this.b).get(key)) == null) {
                final FirebaseAuth firebaseAuth = (FirebaseAuth) this.d;
                task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(new r4.q_2(27, this, key));
            }
        }
        return task.continueWithTask(new G5.e_2(recaptchaAction));
    }

    /**
     * Both branches return b as a FrameLayout, so the role code does not change the result.
     */
    public final FrameLayout i() {
        final int kind = this.a;
        if (kind != 2) {
            return (FrameLayout) this.b;
        }
        return (FrameLayout) this.b;
    }

    @Override
    public final View getRoot() {
        final int kind = this.a;
        if (kind != 2) {
            return this.i();
        }
        return this.i();
    }

    /**
     * Runs a g6.c_2 task with code 0 for the entity; update uses the same class with code 1.
     */
    @Override
    public final Object insert(final g6.e_2 entity, final Continuation continuation) {
        return F6.a_2.d0((H_2) this.b, new g6.c_2(this, entity, 0), continuation);
    }

    /**
     * Visitor callback: whenever the tree in b returns null from d for the visited path, it
     * appends an f_2 to the list in e. That f_2 pairs the base path c extended through b with the
     * child of node d at that path. It always returns null, so no value is carried between visits.
     */
    @Override
    public final Object onNodeValue(final com.google.firebase.database.core.h_2 path, final Object value, final Object accumulator) {
        if (((com.google.firebase.database.core.utilities.e_2) this.b).d(path) == null) {
            ((List) this.e).add(new f_2(((com.google.firebase.database.core.h_2) this.c).b(path), ((Node) this.d).getChild(path)));
        }
        return null;
    }

    /**
     * Runs a g6.d_2 task for the given id against the database in b.
     */
    @Override
    public final Object remove(final int i, final Continuation continuation) {
        return F6.a_2.d0((H_2) this.b, new g6.d_2(this, i), continuation);
    }

    @Override
    public final Object update(final g6.e_2 entity, final Continuation continuation) {
        return F6.a_2.d0((H_2) this.b, new g6.c_2(this, entity, 1), continuation);
    }
}
