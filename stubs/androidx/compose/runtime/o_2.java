// Stand-in for the minified Compose runtime name o_2: ComposerImpl as the decompiled composables call it. It wraps the
// real Composer of the running composition (ComposerImpl is internal and final, so a fresh o_2 is made at each entry
// from real code: see wrap) and is itself a Composer, so it can be handed to real composables unchanged. The minified
// members call the real ones; O (inserting) and P (compoundKeyHash) were fields in the minified class, so they are
// fields here, re-read after every operation that can move the composer.
package androidx.compose.runtime;

import androidx.compose.runtime.internal.e_2;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class o_2 implements k_2 {
    /** The composer of the real runtime that every call goes to. */
    public final Composer real;
    /** inserting (getInserting()), as of the last group or node operation. */
    public boolean O;
    /** compoundKeyHash (getCompoundKeyHash()), as of the last group or node operation. */
    public int P;

    private o_2(Composer real) {
        this.real = real;
        sync();
    }

    /** A fresh o_2 over the real composer behind c (c itself when it is already real). */
    public static o_2 wrap(Object c) {
        return new o_2(unwrap(c));
    }

    /** The real composer behind c. */
    public static Composer unwrap(Object c) {
        return c instanceof o_2 ? ((o_2) c).real : (Composer) c;
    }

    private void sync() {
        O = real.getInserting();
        P = real.getCompoundKeyHash();
    }

    // ---- minified members ----

    /** startRestartGroup(key). */
    public void Y(int key) {
        real.startRestartGroup(key);
        sync();
    }

    /** endRestartGroup(): the scope to give the restart block to (its field d), or null. */
    public t0_2 t() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        return scope == null ? null : new t0_2(scope);
    }

    /** startReplaceGroup(key). */
    public void W(int key) {
        real.startReplaceGroup(key);
        sync();
    }

    /** The composer's private end(isNode): q(false) ends a group, q(true) a node. */
    public void q(boolean isNode) {
        if (isNode) {
            real.endNode();
        } else {
            real.endReplaceGroup();
        }
        sync();
    }

    /** getSkipping(). */
    public boolean B() {
        return real.getSkipping();
    }

    /** skipToGroupEnd(). */
    public void P() {
        real.skipToGroupEnd();
        sync();
    }

    /** rememberedValue(); an empty slot gives the minified Composer.Empty marker, j_2.a. */
    public Object K() {
        Object value = real.rememberedValue();
        return value == Composer.Companion.getEmpty() ? j_2.a : value;
    }

    /** updateRememberedValue(value). */
    public void g0(Object value) {
        real.updateRememberedValue(value);
    }

    /** changed(Object). */
    public boolean f(Object value) {
        return real.changed(value);
    }

    /** changed(float). */
    public boolean c(float value) {
        return real.changed(value);
    }

    /** changed(int). */
    public boolean d(int value) {
        return real.changed(value);
    }

    /** changed(long). */
    public boolean e(long value) {
        return real.changed(value);
    }

    /** changed(boolean). */
    public boolean g(boolean value) {
        return real.changed(value);
    }

    /** changedInstance(value). */
    public boolean h(Object value) {
        return real.changedInstance(value);
    }

    /** consume(local) for the app's locals. */
    public Object k(r0_2 local) {
        return local.fromReal(real.consume(local.real));
    }

    /** consume(local), called by its real name with one of the app's locals. */
    public Object consume(r0_2 local) {
        return local.fromReal(real.consume(local.real));
    }

    /**
     * consume(local) for the libraries' own locals; a Density comes as the minified Density (J0.b_2) the decompiled
     * code casts it to.
     */
    @SuppressWarnings("unchecked")
    public <T> T k(CompositionLocal<T> local) {
        T value = real.consume(local);
        if (value instanceof androidx.compose.ui.unit.Density && !(value instanceof J0.b_2)) {
            return (T) new J0.b_2.Ref((androidx.compose.ui.unit.Density) value);
        }
        return value;
    }

    /** getCurrentCompositionLocalMap(), the real persistent map in its minified wrapper. */
    public o0 m() {
        return new e_2((PersistentCompositionLocalMap) real.getCurrentCompositionLocalMap());
    }

    /** startReusableNode(). */
    public void a0() {
        real.startReusableNode();
        sync();
    }

    /** createNode(factory). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void l(Function0 factory) {
        real.createNode(factory);
        sync();
    }

    /** useNode(). */
    public void j0() {
        real.useNode();
        sync();
    }

    /** apply(value, block): runs block on the current node when the changes are applied. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void b(Object value, Function2 block) {
        real.apply(value, block);
    }

    // ---- Composer, handed on to the real composer ----

    @Override public Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    @Override public Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() { ScopeUpdateScope s = real.endRestartGroup(); sync(); return s; }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { return real.rememberedValue(); }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    @Override public boolean changed(Object value) { return real.changed(value); }
    @Override public boolean changed(boolean value) { return real.changed(value); }
    @Override public boolean changed(char value) { return real.changed(value); }
    @Override public boolean changed(byte value) { return real.changed(value); }
    @Override public boolean changed(short value) { return real.changed(value); }
    @Override public boolean changed(int value) { return real.changed(value); }
    @Override public boolean changed(float value) { return real.changed(value); }
    @Override public boolean changed(long value) { return real.changed(value); }
    @Override public boolean changed(double value) { return real.changed(value); }
    @Override public boolean changedInstance(Object value) { return real.changedInstance(value); }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { return real.consume(key); }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { return real.buildContext(); }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
