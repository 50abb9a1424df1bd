/*
 * Builds one of thirty kinds of object from a single invoke call, choosing the branch by the byte
 * caseIndex fixed when the instance is made. Each branch casts its two arguments to l7c and nj9;
 * most then gather collaborators through scope.e or DefinitionHelper and return a newly
 * constructed result. Many branches also require values of type Integer, Source, List, Context or
 * CacheParams from the parameters, and throw Koin's DefinitionParameterException with a message
 * built from the missing type's class when a lookup yields null. The results come in a few shapes:
 * DefinitionResult pairs a DefinitionContext with an array of DefinitionArgument values,
 * CacheServiceImpl adds the context, target and timestamp taken from CacheParams, and the rest are
 * single-class constructions.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import org.koin.core.error.DefinitionParameterException;

/**
 * Holds no field besides the final selector, so one instance can be invoked any number of times
 * and each call builds a new object.
 */
public final class DefinitionInvoker implements p25 {
    // Selects which definition this factory builds.
    public final byte caseIndex;

    public DefinitionInvoker(ModuleDefinition module, byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Sets only the selector; every later invoke call on this instance then runs the same branch.
     */
    public DefinitionInvoker(byte caseIndex) {
        this.caseIndex = caseIndex;
    }

    /**
     * Dispatches on caseIndex and returns the object that branch builds. bean and param are cast
     * inside each branch, so an argument of the wrong type fails there with ClassCastException. A
     * required parameter that is missing ends the call with DefinitionParameterException before
     * the result object is constructed.
     */
    @Override
    public final Object invoke(Object bean, Object param) {
        // For example, caseIndex 5 yields a ServiceBundle and caseIndex 29 or -1 yields a
        // SessionManager from the default branch, because byte ranges from -128 to 127 and only 0
        // to 28 have their own case.
        switch (this.caseIndex) {
            // Reads no typed value from the parameters beyond what getWithParameters receives. The
            // DefinitionContext is fetched first, then the three array elements left to right,
            // following Java's evaluation order for constructor arguments.
            case 0: {
                l7c scope = (l7c) bean;
                return new DefinitionResult(
                    (DefinitionContext) DefinitionHelper.getWithParameters(scope, (nj9) param, DefinitionContext.class, null, null),
                    new DefinitionArgument[]{
                        (ClockSource) scope.e(mqb.a(ClockSource.class), null, null),
                        (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null),
                        (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null)
                    });
            }
            // Same shape as case 0, but the array holds only the ConfigSource, so this branch asks
            // scope for no ClockSource or SettingsStore.
            case 1: {
                l7c scope = (l7c) bean;
                return new DefinitionResult(
                    (DefinitionContext) DefinitionHelper.getWithParameters(scope, (nj9) param, DefinitionContext.class, null, null),
                    new DefinitionArgument[]{
                        (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null)
                    });
            }
            // Needs two Source parameters on top of the scope values.
            case 2: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                // The DefinitionContext and ConfigSource are fetched before any parameter check,
                // so these lookups still run when a Source turns out to be missing and the call
                // then throws.
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                // The same lookup is made twice, once per Source slot, and each result is
                // null-checked on its own. The first value goes into the first SourceWrapper and
                // the second into the second.
                Object p = params.a(mqb.a(Source.class));
                if (p != null) {
                    Source source1 = (Source) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source2 = (Source) p2;
                        // Array order is ConfigSource, then the two wrapped Sources in lookup
                        // order.
                        return new DefinitionResult(defContext, new DefinitionArgument[]{
                            configSource,
                            new SourceWrapper(source1),
                            new SourceWrapper(source2)
                        });
                    }
                    // Reached when the second Source lookup yields null. The message starts with
                    // "No value found for type '" and passes Source.class and a closing quote to
                    // appendTypeName.
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                // Reached when the first lookup yields null. The message matches the second-slot
                // failure, so the text alone does not show which slot was empty.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Like case 2, with a SettingsStore placed ahead of the ConfigSource in the argument
            // array; both are fetched before the Source checks.
            case 3: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                Object p = params.a(mqb.a(Source.class));
                if (p != null) {
                    Source source1 = (Source) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source2 = (Source) p2;
                        return new DefinitionResult(defContext, new DefinitionArgument[]{
                            settingsStore,
                            configSource,
                            new SourceWrapper(source1),
                            new SourceWrapper(source2)
                        });
                    }
                    // Second Source slot empty.
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                // First Source slot empty.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Needs one Integer parameter. The three scope lookups run first, so they are
            // attempted even when the Integer is absent.
            case 4: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                Object p = params.a(mqb.a(Integer.class));
                if (p != null) {
                    // The value is cast to Number rather than Integer and narrowed with intValue,
                    // so any Number passes the cast; a Long of 4294967297, for example, would give
                    // 1.
                    int level = ((Number) p).intValue();
                    // IntWrapper goes last, after the three services.
                    return new DefinitionResult(defContext, new DefinitionArgument[]{
                        clockSource,
                        settingsStore,
                        configSource,
                        new IntWrapper(level)
                    });
                }
                // Only failure path of this branch that is raised here; the message is built from
                // Integer.class.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Builds a ServiceBundle from four scope.e results in constructor order. No typed
            // parameter is looked up, so this branch throws no DefinitionParameterException of its
            // own. Its DefinitionContext comes from scope.e rather than getWithParameters.
            case 5: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                return new ServiceBundle(
                    (ClientConfig) scope.e(mqb.a(ClientConfig.class), null, null),
                    (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null),
                    (NetworkGateway) scope.e(mqb.a(NetworkGateway.class), null, null),
                    (ResourceStore) scope.e(mqb.a(ResourceStore.class), null, null));
            }
            // Checks the Integer before the two Sources, so when both kinds are missing the
            // exception names Integer.
            case 6: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                Object p = params.a(mqb.a(Integer.class));
                if (p != null) {
                    // Narrowed with intValue as in case 4.
                    int level = ((Number) p).intValue();
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source1 = (Source) p2;
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source2 = (Source) p3;
                            // Array order is ConfigSource, the level, then the two Sources.
                            return new DefinitionResult(defContext, new DefinitionArgument[]{
                                configSource,
                                new IntWrapper(level),
                                new SourceWrapper(source1),
                                new SourceWrapper(source2)
                            });
                        }
                        // The Integer and first Source were found; only the second Source is
                        // missing.
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                // Reached only when the Integer lookup yields null, before any Source lookup
                // happens.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Looks up the two Sources before the Integer, the reverse of case 6, yet the array
            // still places the IntWrapper ahead of the SourceWrappers.
            case 7: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                Object p = params.a(mqb.a(Source.class));
                if (p != null) {
                    Source source1 = (Source) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source2 = (Source) p2;
                        Object p3 = params.a(mqb.a(Integer.class));
                        if (p3 != null) {
                            int level = ((Number) p3).intValue();
                            // Five elements: SettingsStore, ConfigSource, the level, then both
                            // Sources in lookup order.
                            return new DefinitionResult(defContext, new DefinitionArgument[]{
                                settingsStore,
                                configSource,
                                new IntWrapper(level),
                                new SourceWrapper(source1),
                                new SourceWrapper(source2)
                            });
                        }
                        // Thrown after both Sources were found but the Integer was not.
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                // With everything missing, this branch names Source, while case 6 names Integer.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Returns a CounterHolder rather than a DefinitionResult, and wraps the level in
            // CounterValue instead of IntWrapper.
            case 8: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                Object p = params.a(mqb.a(Integer.class));
                if (p != null) {
                    int level = ((Number) p).intValue();
                    return new CounterHolder(defContext, new CounterValue(level));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Requires a List parameter and passes that same list reference to ListProvider with
            // flag byte 1. Case 10 is identical except that it passes flag 0.
            case 9: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                Object p = params.a(mqb.a(List.class));
                if (p != null) {
                    // Raw List type, so element types are not checked in this branch.
                    List list = (List) p;
                    ListProvider provider = new ListProvider(list, (byte) 1);
                    // One-element argument array holding only the provider.
                    return new DefinitionResult(defContext, new DefinitionArgument[]{provider});
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(List.class, new StringBuilder("No value found for type '"), '\''));
            }
            case 10: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                DefinitionContext defContext = (DefinitionContext) DefinitionHelper.getWithParameters(scope, params, DefinitionContext.class, null, null);
                Object p = params.a(mqb.a(List.class));
                if (p != null) {
                    List list = (List) p;
                    // Flag 0 is the only difference from case 9.
                    ListProvider provider = new ListProvider(list, (byte) 0);
                    return new DefinitionResult(defContext, new DefinitionArgument[]{provider});
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(List.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Builds a ReportBuilder from five scope.e results in constructor order. Like case 5,
            // it reads no typed parameter.
            case 11: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                return new ReportBuilder(
                    (ClientConfig) scope.e(mqb.a(ClientConfig.class), null, null),
                    (HistoryStore) scope.e(mqb.a(HistoryStore.class), null, null),
                    (TimerService) scope.e(mqb.a(TimerService.class), null, null),
                    (PreferenceStore) scope.e(mqb.a(PreferenceStore.class), null, null),
                    (LocationSource) scope.e(mqb.a(LocationSource.class), null, null));
            }
            // The CacheParams lookup comes first and every scope.e call follows it, so nothing is
            // taken from scope when CacheParams is missing. This is the only CacheServiceImpl
            // branch that includes MediaCache and ThemeSource.
            case 12: {
                l7c scope = (l7c) bean;
                Object p = DefinitionHelper.findParameter(scope, (nj9) param, CacheParams.class);
                if (p != null) {
                    CacheParams params = (CacheParams) p;
                    // From this case on, the DefinitionContext comes from scope.e, not from
                    // getWithParameters as in cases 0 to 4 and 6 to 10.
                    DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                    ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                    MediaCache mediaCache = (MediaCache) scope.e(mqb.a(MediaCache.class), null, null);
                    ThemeSource themeSource = (ThemeSource) scope.e(mqb.a(ThemeSource.class), null, null);
                    ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                    Context context = params.context;
                    // context, target and timestamp are read straight from the CacheParams fields
                    // and come before the DefinitionContext in the constructor.
                    return new CacheServiceImpl(context, params.target, params.timestamp, defContext, new DefinitionArgument[]{
                        clockSource,
                        mediaCache,
                        themeSource,
                        configSource
                    });
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Same flow as case 12, but the array holds ClockSource, SettingsStore and
            // ConfigSource.
            case 13: {
                l7c scope = (l7c) bean;
                Object p = DefinitionHelper.findParameter(scope, (nj9) param, CacheParams.class);
                if (p != null) {
                    CacheParams params = (CacheParams) p;
                    DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                    ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                    SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                    ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                    Context context = params.context;
                    return new CacheServiceImpl(context, params.target, params.timestamp, defContext, new DefinitionArgument[]{
                        clockSource,
                        settingsStore,
                        configSource
                    });
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Checks CacheParams first, then the Integer; the scope lookups run only after both
            // are present.
            case 14: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Integer.class));
                    if (p2 != null) {
                        // Narrowed with intValue, so a non-Integer Number would also pass here.
                        int level = ((Number) p2).intValue();
                        DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                        ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                        SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                        ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                        Context context = cacheParams.context;
                        // The IntWrapper follows the three services.
                        return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                            clockSource,
                            settingsStore,
                            configSource,
                            new IntWrapper(level)
                        });
                    }
                    // CacheParams was found but the Integer was not.
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Requires CacheParams and two Sources, checked in that order, before any scope
            // lookup.
            case 15: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source1 = (Source) p2;
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source2 = (Source) p3;
                            DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                            ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                            SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                            ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                            Context context = cacheParams.context;
                            // The array ends with the two SourceWrappers, in the order the Sources
                            // were looked up.
                            return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                clockSource,
                                settingsStore,
                                configSource,
                                new SourceWrapper(source1),
                                new SourceWrapper(source2)
                            });
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                // With nothing supplied, the CacheParams failure is the one reported.
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            case 16: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                // The values below are only read or resolved for their side effects.
                Object defaultSink = NullSink.DEFAULT;
                ResourceStore resourceStore = (ResourceStore) scope.e(mqb.a(ResourceStore.class), null, null);
                mb3 dispatcher = mm3.a;
                q93.z.getClass();
                // The returned NullSink is built from byte 0 alone and carries nothing from scope
                // or params.
                return new NullSink((byte) 0);
            }
            // The fullest CacheServiceImpl variant checks CacheParams, then the Integer, then two
            // Sources. Only after all four are present does it take DefinitionContext,
            // ClockSource, SettingsStore and ConfigSource from scope.
            case 17: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Integer.class));
                    if (p2 != null) {
                        int level = ((Number) p2).intValue();
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source1 = (Source) p3;
                            Object p4 = params.a(mqb.a(Source.class));
                            if (p4 != null) {
                                Source source2 = (Source) p4;
                                DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                                ClockSource clockSource = (ClockSource) scope.e(mqb.a(ClockSource.class), null, null);
                                SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                                Context context = cacheParams.context;
                                // Six elements: three services, the level, then the two Sources.
                                return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                    clockSource,
                                    settingsStore,
                                    configSource,
                                    new IntWrapper(level),
                                    new SourceWrapper(source1),
                                    new SourceWrapper(source2)
                                });
                            }
                            // The innermost two throws both name Source; each outer throw names
                            // the type whose lookup failed at that depth.
                            throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Same parameter checks and order as case 17, but only ConfigSource joins the level
            // and Sources in the array.
            case 18: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Integer.class));
                    if (p2 != null) {
                        int level = ((Number) p2).intValue();
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source1 = (Source) p3;
                            Object p4 = params.a(mqb.a(Source.class));
                            if (p4 != null) {
                                Source source2 = (Source) p4;
                                DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                                Context context = cacheParams.context;
                                // Four elements: ConfigSource, the level, then the two Sources.
                                return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                    configSource,
                                    new IntWrapper(level),
                                    new SourceWrapper(source1),
                                    new SourceWrapper(source2)
                                });
                            }
                            throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Uses case 15's parameter set with only ConfigSource among the services.
            case 19: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source1 = (Source) p2;
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source2 = (Source) p3;
                            DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                            ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                            Context context = cacheParams.context;
                            return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                configSource,
                                new SourceWrapper(source1),
                                new SourceWrapper(source2)
                            });
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Builds a CacheServiceLite that takes the level as a CounterValue directly instead of
            // in an argument array. DefinitionContext is the only value taken from scope.
            case 20: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Integer.class));
                    if (p2 != null) {
                        int level = ((Number) p2).intValue();
                        DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                        Context context = cacheParams.context;
                        return new CacheServiceLite(context, cacheParams.target, cacheParams.timestamp, defContext, new CounterValue(level));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Like case 19, with SettingsStore placed ahead of ConfigSource in the array.
            case 21: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Source.class));
                    if (p2 != null) {
                        Source source1 = (Source) p2;
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source2 = (Source) p3;
                            DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                            SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                            ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                            Context context = cacheParams.context;
                            return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                settingsStore,
                                configSource,
                                new SourceWrapper(source1),
                                new SourceWrapper(source2)
                            });
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Like case 18, with SettingsStore added at the front of the array.
            case 22: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = DefinitionHelper.findParameter(scope, params, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    Object p2 = params.a(mqb.a(Integer.class));
                    if (p2 != null) {
                        int level = ((Number) p2).intValue();
                        Object p3 = params.a(mqb.a(Source.class));
                        if (p3 != null) {
                            Source source1 = (Source) p3;
                            Object p4 = params.a(mqb.a(Source.class));
                            if (p4 != null) {
                                Source source2 = (Source) p4;
                                DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                                SettingsStore settingsStore = (SettingsStore) scope.e(mqb.a(SettingsStore.class), null, null);
                                ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                                Context context = cacheParams.context;
                                // Five elements: SettingsStore, ConfigSource, the level, then the
                                // two Sources.
                                return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{
                                    settingsStore,
                                    configSource,
                                    new IntWrapper(level),
                                    new SourceWrapper(source1),
                                    new SourceWrapper(source2)
                                });
                            }
                            throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                        }
                        throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Source.class, new StringBuilder("No value found for type '"), '\''));
                    }
                    throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Integer.class, new StringBuilder("No value found for type '"), '\''));
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // The getClass calls force both casts and throw NullPointerException on a null bean or
            // param, even though the returned EmptyState takes neither.
            case 23: {
                ((l7c) bean).getClass();
                ((nj9) param).getClass();
                return new EmptyState();
            }
            // The smallest CacheServiceImpl variant: CacheParams plus a one-element array holding
            // ConfigSource.
            case 24: {
                l7c scope = (l7c) bean;
                Object p = DefinitionHelper.findParameter(scope, (nj9) param, CacheParams.class);
                if (p != null) {
                    CacheParams cacheParams = (CacheParams) p;
                    DefinitionContext defContext = (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null);
                    ConfigSource configSource = (ConfigSource) scope.e(mqb.a(ConfigSource.class), null, null);
                    Context context = cacheParams.context;
                    return new CacheServiceImpl(context, cacheParams.target, cacheParams.timestamp, defContext, new DefinitionArgument[]{configSource});
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(CacheParams.class, new StringBuilder("No value found for type '"), '\''));
            }
            // AccountController takes AccountStore before DefinitionContext; both come from
            // scope.e and no typed parameter is read.
            case 25: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                return new AccountController(
                    (AccountStore) scope.e(mqb.a(AccountStore.class), null, null),
                    (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null));
            }
            // SyncController is built from five scope.e results in constructor order; no typed
            // parameter is read.
            case 26: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                return new SyncController(
                    (AnalyticsSource) scope.e(mqb.a(AnalyticsSource.class), null, null),
                    (DefinitionContext) scope.e(mqb.a(DefinitionContext.class), null, null),
                    (SyncScheduler) scope.e(mqb.a(SyncScheduler.class), null, null),
                    (AccountStore) scope.e(mqb.a(AccountStore.class), null, null),
                    (NotificationSink) scope.e(mqb.a(NotificationSink.class), null, null));
            }
            // Same null and type checks as case 23, then returns a new Defaults.
            case 27: {
                ((l7c) bean).getClass();
                ((nj9) param).getClass();
                return new Defaults();
            }
            // Needs an Android Context from the parameters. It is checked before the
            // PreferenceStore and ThrottleRule lookups, so a missing Context fails without
            // touching scope.
            case 28: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                Object p = params.a(mqb.a(Context.class));
                if (p != null) {
                    Context context = (Context) p;
                    PreferenceStore preferenceStore = (PreferenceStore) scope.e(mqb.a(PreferenceStore.class), null, null);
                    ThrottleRule throttleRule = (ThrottleRule) scope.e(mqb.a(ThrottleRule.class), null, null);
                    // Constructor order is the parameter Context, then the two scope values.
                    return new BillingConnector(context, preferenceStore, throttleRule);
                }
                throw new DefinitionParameterException(DefinitionHelper.appendTypeName(Context.class, new StringBuilder("No value found for type '"), '\''));
            }
            // Also serves every selector outside 0 to 28. SessionManager gets five scope.e results
            // in constructor order and reads no typed parameter.
            default: {
                l7c scope = (l7c) bean;
                nj9 params = (nj9) param;
                return new SessionManager(
                    (AuthProvider) scope.e(mqb.a(AuthProvider.class), null, null),
                    (ClientConfig) scope.e(mqb.a(ClientConfig.class), null, null),
                    (AnalyticsSource) scope.e(mqb.a(AnalyticsSource.class), null, null),
                    (UsageTracker) scope.e(mqb.a(UsageTracker.class), null, null),
                    (FeatureFlags) scope.e(mqb.a(FeatureFlags.class), null, null));
            }
        }
    }
}
