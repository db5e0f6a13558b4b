/*
 * Holds Gson settings and a list of added type adapter factories, and turns them into a Gson in
 * create() by copying them onto a GsonBuilder. Separately, createFactories assembles a full
 * ordered factory list from the same fields, and the class runs it once at load on a default
 * builder to fill DEFAULT_FACTORIES. Factories are added through addFactory; the other settings
 * are plain fields read when create or createFactories runs.
 */
package unnamed;

import com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;
import com.google.gson.ToNumberStrategy;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.ArrayTypeAdapter;
import com.google.gson.internal.bind.CollectionTypeAdapterFactory;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.bind.JsonAdapterAnnotationTypeAdapterFactory;
import com.google.gson.internal.bind.MapTypeAdapterFactory;
import com.google.gson.internal.bind.NumberTypeAdapter;
import com.google.gson.internal.bind.ObjectTypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.math.BigDecimal;
import java.math.BigInteger;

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

/**
 * The settings of a Gson, as GsonBuilder holds them (its enum settings as ordinal + 1): {@link #create()} builds the
 * real Gson from these settings. Field names are kept as they are (the models give their keys with SerializedName);
 * nestingDepth 1 is Strictness.LENIENT.
 */
public final class GsonFactoryBuilder {

    public final Excluder excluder;

    /**
     * Naming strategy for fields, passed to the builder in create and to the reflective factory in
     * createFactories.
     */
    public final FieldNamingStrategy fieldModifiers;

    public final HashMap instanceCreators;

    public final ArrayList factories;

    public final ArrayList hierarchyFactories;

    public boolean complexMapKeySerialization;

    /**
     * Holds the LongSerializationPolicy that create passes to setLongSerializationPolicy.
     */
    public LongSerializationPolicy fieldNamingPolicy;

    public int nestingDepth;

    /**
     * Object-to-number strategy: used by the Object adapter in createFactories and by
     * setObjectToNumberStrategy in create.
     */
    public final ToNumberStrategy dateStyle;

    /**
     * Number-to-number strategy for the Number adapter and setNumberToNumberStrategy.
     */
    public final ToNumberStrategy longSerializationPolicy;

    /**
     * Reflection filters, snapshotted into an immutable list for the reflective factory.
     */
    public final ArrayDeque reflectionFilters;

    public static final LongSerializationPolicy DEFAULT_NAMING_POLICY = LongSerializationPolicy.DEFAULT;

    public static final FieldNamingStrategy DEFAULT_MODE = FieldNamingPolicy.IDENTITY;

    public static final ToNumberStrategy DEFAULT_DATE_STYLE = ToNumberPolicy.DOUBLE;

    public static final ToNumberStrategy DEFAULT_LONG_POLICY = ToNumberPolicy.LAZILY_PARSED_NUMBER;

    public static final ConstructorConstructor DEFAULT_CONSTRUCTOR_CONSTRUCTOR =
            new ConstructorConstructor(Collections.EMPTY_MAP, true, Collections.EMPTY_LIST);

    public static final JsonAdapterAnnotationTypeAdapterFactory DEFAULT_JSON_ADAPTER_FACTORY =
            new JsonAdapterAnnotationTypeAdapterFactory(DEFAULT_CONSTRUCTOR_CONSTRUCTOR);

    /**
     * Static fields initialise in source order, so this must stay below the DEFAULT_* constants
     * its constructor reads; placed above them, its fields would start out null.
     */
    public static final GsonFactoryBuilder DEFAULT_BUILDER = new GsonFactoryBuilder();

    /**
     * Built once at class load from a builder with no added factories, so later addFactory calls,
     * even on DEFAULT_BUILDER, never change it.
     */
    public static final List DEFAULT_FACTORIES =
            DEFAULT_BUILDER.createFactories(DEFAULT_CONSTRUCTOR_CONSTRUCTOR, DEFAULT_JSON_ADAPTER_FACTORY);

    public GsonFactoryBuilder() {
        this.excluder = Excluder.DEFAULT;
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

    /**
     * Snapshot by size: empty gives the shared empty list, one element a singleton, more an
     * unmodifiable copy of toArray(), so later changes to the source don't show through. Example:
     * a deque holding a and b yields [a, b].
     */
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

    /**
     * Order sets precedence for a consumer that, as Gson does, takes the first factory able to
     * handle a type: JsonElement, Object and the excluder first, then added and hierarchy
     * factories, then built-in types, collections, maps, annotations and enums, with the
     * reflective factory last as the catch-all.
     */
    public final List createFactories(
            ConstructorConstructor constructorConstructor, JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        ArrayList factories = new ArrayList();

        factories.add(TypeAdapters.JSON_ELEMENT_FACTORY);

        factories.add(ObjectTypeAdapter.getFactory(this.dateStyle));

        factories.add(this.excluder);

        // Reversed so the factory added last is consulted first.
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

        // SQL date and time factories are chosen here but appended only after the optional
        // java.time factory.
        List defaultAdapters = SqlTypesSupport.SUPPORTS_SQL_TYPES ? Arrays.asList(SqlTypesSupport.TIME_FACTORY, SqlTypesSupport.DATE_FACTORY, SqlTypesSupport.TIMESTAMP_FACTORY) : Collections.EMPTY_LIST;
        factories.add(TypeAdapters.STRING_FACTORY);
        factories.add(TypeAdapters.INTEGER_FACTORY);

        factories.add(TypeAdapters.BOOLEAN_FACTORY);
        factories.add(TypeAdapters.BYTE_FACTORY);
        factories.add(TypeAdapters.SHORT_FACTORY);

        TypeAdapter<Number> longJsonFormatter = TypeAdapters.LONG;
        factories.add(TypeAdapters.newFactory(Long.TYPE, Long.class, longJsonFormatter));

        TypeAdapter<Number> doubleJsonFormatter = TypeAdapters.DOUBLE;
        factories.add(TypeAdapters.newFactory(Double.TYPE, Double.class, doubleJsonFormatter));

        TypeAdapter<Number> floatJsonFormatter = TypeAdapters.FLOAT;
        factories.add(TypeAdapters.newFactory(Float.TYPE, Float.class, floatJsonFormatter));

        ToNumberStrategy policy = this.longSerializationPolicy;
        // Both branches pass the configured strategy, so the Number adapter always follows it.
        factories.add(policy == DEFAULT_LONG_POLICY
                ? NumberTypeAdapter.getFactory(DEFAULT_LONG_POLICY)
                : NumberTypeAdapter.getFactory(policy));

        factories.add(TypeAdapters.ATOMIC_INTEGER_FACTORY);
        factories.add(TypeAdapters.ATOMIC_BOOLEAN_FACTORY);

        Objects.requireNonNull(longJsonFormatter);
        // Atomic long adapters come from a fresh default Gson each, not from the LONG adapter
        // above.
        factories.add(TypeAdapters.newFactory(AtomicLong.class, new Gson().getAdapter(AtomicLong.class)));
        factories.add(TypeAdapters.newFactory(AtomicLongArray.class, new Gson().getAdapter(AtomicLongArray.class)));

        factories.add(TypeAdapters.ATOMIC_INTEGER_ARRAY_FACTORY);
        factories.add(TypeAdapters.CHARACTER_FACTORY);
        factories.add(TypeAdapters.STRING_BUILDER_FACTORY);
        factories.add(TypeAdapters.STRING_BUFFER_FACTORY);
        factories.add(TypeAdapters.newFactory(BigDecimal.class, TypeAdapters.BIG_DECIMAL));
        factories.add(TypeAdapters.newFactory(BigInteger.class, TypeAdapters.BIG_INTEGER));
        factories.add(TypeAdapters.newFactory(com.google.gson.internal.LazilyParsedNumber.class, TypeAdapters.LAZILY_PARSED_NUMBER));
        factories.add(TypeAdapters.URL_FACTORY);
        factories.add(TypeAdapters.URI_FACTORY);
        factories.add(TypeAdapters.UUID_FACTORY);
        factories.add(TypeAdapters.CURRENCY_FACTORY);
        factories.add(TypeAdapters.LOCALE_FACTORY);
        factories.add(TypeAdapters.INET_ADDRESS_FACTORY);
        factories.add(TypeAdapters.BIT_SET_FACTORY);
        factories.add(DefaultDateTypeAdapter.DEFAULT_STYLE_FACTORY);
        factories.add(TypeAdapters.CALENDAR_FACTORY);

        // java.time support is optional; skipped when it cannot be loaded (this gson has none).
        TypeAdapterFactory timeTypeAdapter = null;
        try {
            Class<?> timeSettings = Class.forName("com.google.gson.internal.bind.JavaTimeTypeAdapters");

            // Instantiated through its no-arg constructor, then get() supplies the factory;
            // reflective or linkage failures leave it null.
            Object instance = timeSettings.getDeclaredConstructor().newInstance();

            instance.getClass();

            timeTypeAdapter = (TypeAdapterFactory) timeSettings.getMethod("get").invoke(instance);
        } catch (ReflectiveOperationException | LinkageError e) {
        }
        if (timeTypeAdapter != null) factories.add(timeTypeAdapter);

        factories.addAll(defaultAdapters);
        factories.add(ArrayTypeAdapter.FACTORY);
        factories.add(TypeAdapters.CLASS_FACTORY);
        factories.add(new CollectionTypeAdapterFactory(constructorConstructor));
        factories.add(new MapTypeAdapterFactory(constructorConstructor, this.complexMapKeySerialization));
        factories.add(jsonAdapterFactory);
        factories.add(TypeAdapters.ENUM_FACTORY);

        // Copied so the reflective factory doesn't see later changes to reflectionFilters.
        List reflectionFilterList = immutableListOf(this.reflectionFilters);
        factories.add(
                new ReflectiveTypeAdapterFactory(
                        constructorConstructor,
                        this.fieldModifiers,
                        this.excluder,
                        jsonAdapterFactory,
                        reflectionFilterList));

        // Trimmed, then wrapped read-only so callers can't reorder the factories.
        factories.trimToSize();

        return Collections.unmodifiableList(factories);
    }

    /**
     * Appends to the list that create registers; createFactories also inserts it, reversed, after
     * the excluder.
     */
    public final void addFactory(AndroidBundleTypeAdapterFactory adapterFactory) {
        factories.add(adapterFactory);
    }

    /** The real Gson with these settings and the added factories. */
    public final Gson create() {
        // Only these four settings, lenient mode, complex map keys and the added factories reach
        // the Gson; excluder, instance creators, hierarchy factories and reflection filters are
        // not passed.
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(fieldModifiers)
                .setLongSerializationPolicy(fieldNamingPolicy).setObjectToNumberStrategy(dateStyle)
                .setNumberToNumberStrategy(longSerializationPolicy);
        // Any other nestingDepth leaves the builder's default strictness.
        if (nestingDepth == 1) {
            builder.setLenient();
        }
        if (complexMapKeySerialization) {
            builder.enableComplexMapKeySerialization();
        }
        // Registered in insertion order; each element must be a TypeAdapterFactory or the cast
        // throws.
        for (Object factory : factories) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) factory);
        }
        return builder.create();
    }
}
