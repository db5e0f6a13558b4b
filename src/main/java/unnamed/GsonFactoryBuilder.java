package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.JavaTimeTypeAdapters;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;

import java.util.AbstractCollection;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

public final class GsonFactoryBuilder {

    public final Excluder excluder;

    public final int fieldModifiers;

    public final HashMap instanceCreators;

    public final ArrayList factories;

    public final ArrayList hierarchyFactories;

    public boolean complexMapKeySerialization;

    public NamingPolicy fieldNamingPolicy;

    public int nestingDepth;

    public final int dateStyle;

    public final int longSerializationPolicy;

    public final ArrayDeque reflectionFilters;

    public static final NamingPolicy DEFAULT_NAMING_POLICY = NamingPolicy.DEFAULT;

    public static final int DEFAULT_MODE = 1;

    public static final int DEFAULT_DATE_STYLE = 1;

    public static final int DEFAULT_LONG_POLICY = 2;

    public static final ConstructorProvider DEFAULT_CONSTRUCTOR_CONSTRUCTOR =
            new ConstructorProvider(Collections.EMPTY_MAP, 13, Collections.EMPTY_LIST);

    public static final JsonAdapterAnnotationTypeAdapterFactory DEFAULT_JSON_ADAPTER_FACTORY =
            new JsonAdapterAnnotationTypeAdapterFactory(DEFAULT_CONSTRUCTOR_CONSTRUCTOR);

    public static final GsonFactoryBuilder DEFAULT_BUILDER = new GsonFactoryBuilder();

    public static final List DEFAULT_FACTORIES =
            DEFAULT_BUILDER.createFactories(DEFAULT_CONSTRUCTOR_CONSTRUCTOR, DEFAULT_JSON_ADAPTER_FACTORY);

    public GsonFactoryBuilder() {
        this.excluder = Excluder.c;
        this.fieldModifiers = DEFAULT_MODE;
        this.instanceCreators = new HashMap();
        this.factories = new ArrayList();
        this.hierarchyFactories = new ArrayList();
        this.complexMapKeySerialization = false;
        this.fieldNamingPolicy = DEFAULT_NAMING_POLICY;
        this.nestingDepth = 0;
        this.dateStyle = DEFAULT_DATE_STYLE;
        this.longSerializationPolicy = DEFAULT_LONG_POLICY;
        this.reflectionFilters = new ArrayDeque();
    }

    public static List immutableListOf(AbstractCollection collection) {
        if (collection.isEmpty()) {
            return Collections.EMPTY_LIST;
        } else if (collection.size() == 1) {
            Object element =
                    collection instanceof List
                            ? ((List) collection).get(0)
                            : collection.iterator().next();
            return Collections.singletonList(element);
        } else {
            return Collections.unmodifiableList(Arrays.asList(collection.toArray()));
        }
    }

    public final List createFactories(
            ConstructorProvider constructorConstructor, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        ArrayList factories = new ArrayList();

        factories.add(com.google.gson.internal.bind.h.B);

        factories.add(com.google.gson.internal.bind.e.d(this.dateStyle));

        factories.add(this.excluder);

        if (!this.factories.isEmpty()) {
            ArrayList reversed = new ArrayList(this.factories);
            Collections.reverse(reversed);
            factories.addAll(reversed);
        }

        if (!this.hierarchyFactories.isEmpty()) {
            ArrayList reversed = new ArrayList(this.hierarchyFactories);
            Collections.reverse(reversed);
            factories.addAll(reversed);
        }

        List defaultAdapters = ExtraFactories.FACTORIES;
        factories.add(com.google.gson.internal.bind.h.r);
        factories.add(com.google.gson.internal.bind.h.g);

        factories.add(com.google.gson.internal.bind.h.d);
        factories.add(com.google.gson.internal.bind.h.e);
        factories.add(com.google.gson.internal.bind.h.f);

        LongAdapter longJsonFormatter = com.google.gson.internal.bind.h.k;
        factories.add(com.google.gson.internal.bind.h.d(Long.TYPE, Long.class, longJsonFormatter));

        DecimalAdapter doubleJsonFormatter = com.google.gson.internal.bind.h.m;
        factories.add(com.google.gson.internal.bind.h.d(Double.TYPE, Double.class, doubleJsonFormatter));

        DecimalAdapter floatJsonFormatter = com.google.gson.internal.bind.h.l;
        factories.add(com.google.gson.internal.bind.h.d(Float.TYPE, Float.class, floatJsonFormatter));

        int policy = this.longSerializationPolicy;
        factories.add(policy == DEFAULT_LONG_POLICY
                ? com.google.gson.internal.bind.d.b
                : com.google.gson.internal.bind.d.d(policy));

        factories.add(com.google.gson.internal.bind.h.h);
        factories.add(com.google.gson.internal.bind.h.i);

        Objects.requireNonNull(longJsonFormatter);
        factories.add(com.google.gson.internal.bind.h.c(AtomicLong.class, new AtomicAdapter(longJsonFormatter, 1).build()));
        factories.add(com.google.gson.internal.bind.h.c(AtomicLongArray.class, new AtomicAdapter(longJsonFormatter, 0).build()));

        factories.add(com.google.gson.internal.bind.h.j);
        factories.add(com.google.gson.internal.bind.h.n);
        factories.add(com.google.gson.internal.bind.h.s);
        factories.add(com.google.gson.internal.bind.h.t);
        factories.add(com.google.gson.internal.bind.h.o);
        factories.add(com.google.gson.internal.bind.h.p);
        factories.add(com.google.gson.internal.bind.h.q);
        factories.add(com.google.gson.internal.bind.h.u);
        factories.add(com.google.gson.internal.bind.h.v);
        factories.add(com.google.gson.internal.bind.h.x);
        factories.add(com.google.gson.internal.bind.h.y);
        factories.add(com.google.gson.internal.bind.h.A);
        factories.add(com.google.gson.internal.bind.h.w);
        factories.add(com.google.gson.internal.bind.h.b);
        factories.add(com.google.gson.internal.bind.b.c);
        factories.add(com.google.gson.internal.bind.h.z);

        // java.time support is optional; skipped when it cannot be loaded.
        AdapterFactory timeTypeAdapter = null;
        try {
            AdapterSettings timeSettings = JavaTimeTypeAdapters.a;

            Object instance = JavaTimeTypeAdapters.class.getDeclaredConstructor().newInstance();

            ((JavaTimeTypeAdapters) instance).getClass();

            timeTypeAdapter = JavaTimeTypeAdapters.j;
        } catch (ReflectiveOperationException | LinkageError e) {
        }
        if (timeTypeAdapter != null) factories.add(timeTypeAdapter);

        factories.addAll(defaultAdapters);
        factories.add(com.google.gson.internal.bind.a.c);
        factories.add(com.google.gson.internal.bind.h.a);
        factories.add(new CollectionTypeAdapterFactory(constructorConstructor));
        factories.add(new MapTypeAdapterFactory(constructorConstructor));
        factories.add(jsonAdapterFactory);
        factories.add(com.google.gson.internal.bind.h.C);

        List reflectionFilterList = immutableListOf(this.reflectionFilters);
        factories.add(
                new ReflectiveTypeAdapterFactory(
                        constructorConstructor,
                        this.fieldModifiers,
                        this.excluder,
                        jsonAdapterFactory,
                        reflectionFilterList));

        factories.trimToSize();

        return Collections.unmodifiableList(factories);
    }

    public final void addFactory(AndroidBundleTypeAdapterFactory adapterFactory) {
        factories.add(adapterFactory);
    }
}
