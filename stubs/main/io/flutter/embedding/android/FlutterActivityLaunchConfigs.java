// Stand-in for the launch settings of Flutter's FlutterActivity that the code reads.
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    public static final String EXTRA_INITIAL_ROUTE = "route";
    public static final String EXTRA_BACKGROUND_MODE = "background_mode";
    public static final String EXTRA_DESTROY_ENGINE_WITH_ACTIVITY = "destroy_engine_with_activity";
    public static final String DEFAULT_INITIAL_ROUTE = "/";
    public static final String DEFAULT_BACKGROUND_MODE = "opaque";
}
