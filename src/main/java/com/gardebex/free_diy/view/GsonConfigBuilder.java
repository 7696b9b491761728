/*
 * Collects Gson settings in public fields and turns them into a Gson instance in create(). Most
 * policies are fixed at construction: DEFAULT date and time styles, HTML escaping and leniency on,
 * identity field naming and default long serialization. After construction, callers can replace
 * only the excluder and the number strategy, plus change what the factory lists, the
 * instance-creator map and the filter deque hold. create() reads all of these at call time.
 */
package com.gardebex.free_diy.view;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.text.DateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Holds a set of configuration properties and builds a Gson instance from them when
 * {@link #create()} is called.
 */
public final class GsonConfigBuilder {
  /**
   * Public and non-final, so callers may swap the exclusion rules before calling create().
   */
  public Excluder excluder = Excluder.d;

  public final LongSerializationPolicy longSerializationPolicy;
  public final FieldNamingPolicy fieldNamingPolicy;

  public final HashMap instanceCreators;

  /**
   * Kept in registration order here; create() puts them into the combined list reversed, so the
   * last one added lands first.
   */
  public final ArrayList<TypeAdapterFactor> factories = new ArrayList<>();

  /** Hierarchy factories; these are added after the regular factories. */
  public final ArrayList<TypeAdapterFactor> hierarchyFactories = new ArrayList<>();

  public final int dateStyle = DateFormat.DEFAULT;

  public final int timeStyle = DateFormat.DEFAULT;

  public final boolean escapeHtml = true;

  public GsonOption objectToNumberStrategy = Gson.l;

  public final boolean lenient = true;

  public final ToNumberPolicy doubleToNumberPolicy = Gson.n;

  public final ToNumberPolicy longToNumberPolicy = Gson.o;

  public final ArrayDeque<ReflectionAccessFilter> reflectionAccessFilters;

  public GsonConfigBuilder() {
    longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    fieldNamingPolicy = FieldNamingPolicy.IDENTITY;
    instanceCreators = new HashMap<>();
    reflectionAccessFilters = new ArrayDeque<>();
  }

  /**
   * Creates a {@link Gson} instance based on the current configuration. This method copies the
   * builder's collections and can be called multiple times to build independent instances.
   *
   * @return the newly created Gson instance
   */
  public Gson create() {
    List<TypeAdapterFactor> factories = this.factories;

    int size = factories.size();
    List<TypeAdapterFactor> hierarchyFactories = this.hierarchyFactories;

    boolean sqlTypesSupported = SqlDateSupport.supported;
    TypeAdapterFactor sqlTimeAdapterFactory = null;
    TypeAdapterFactor sqlTimestampAdapterFactory = null;

    // The capacity covers both factory lists plus up to three date adapters added below, so the
    // list need not grow.
    List<TypeAdapterFactor> factoriesToBeAdded = new ArrayList<>(size
        + hierarchyFactories.size()
        + 3);

    // Factories and hierarchy factories are each added in reverse registration order
    factoriesToBeAdded.addAll(factories);
    Collections.reverse(factoriesToBeAdded);

    // The reverse is done on a copy so the builder's own hierarchy list keeps its order; e.g.
    // factories [A,B] and hierarchy [H1,H2] give [B,A,H2,H1].
    List<TypeAdapterFactor> reversedHierarchyFactories = new ArrayList<>(hierarchyFactories);
    Collections.reverse(reversedHierarchyFactories);
    factoriesToBeAdded.addAll(reversedHierarchyFactories);

    // Add adapters for date
    DefaultDateTypeAdapter.a_2 dateStyle = DefaultDateTypeAdapter.a_2.b;
    int dateStyleInt = this.dateStyle;
    int timeStyleInt = this.timeStyle;
    // Either style differing from DEFAULT is enough; e.g. a SHORT date style with a DEFAULT time
    // style still adds the adapters.
    if (dateStyleInt != DateFormat.DEFAULT || timeStyleInt != DateFormat.DEFAULT) {
      TypeAdapterFactor dateAdapterFactory = dateStyle.a(dateStyleInt, timeStyleInt);
      // SQL timestamp and time adapters are built and appended only when SqlDateSupport reports
      // those types as available; otherwise only the plain date adapter is added.
      if (sqlTypesSupported) {
        sqlTimestampAdapterFactory = SqlDateSupport.timestampType.a(dateStyleInt, timeStyleInt);
        sqlTimeAdapterFactory = SqlDateSupport.timeType.a(dateStyleInt, timeStyleInt);
      }

      factoriesToBeAdded.add(dateAdapterFactory);
      if (sqlTypesSupported) {
        factoriesToBeAdded.add(sqlTimestampAdapterFactory);
        factoriesToBeAdded.add(sqlTimeAdapterFactory);
      }
    }

    // The unreversed factory lists are also passed, as fresh copies, alongside the combined list.
    return new Gson(
        excluder,
        fieldNamingPolicy,
        new HashMap<>(instanceCreators),
        escapeHtml,
        objectToNumberStrategy,
        lenient,
        longSerializationPolicy,
        new ArrayList<>(factories),
        new ArrayList<>(hierarchyFactories),
        factoriesToBeAdded,
        this.doubleToNumberPolicy,
        this.longToNumberPolicy,
        new ArrayList<>(reflectionAccessFilters));
  }
}
