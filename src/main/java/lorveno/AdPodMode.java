package lorveno;

/**
 * This is AdPodMode to get the status of adPod.
 */
public  enum AdPodMode {

    /**
     * This mode has no adPod.
      */
    NONE,
    /**
     * Default adPod mode.
     */
    DEFAULT_ADPOD,
    /**
     * This mode has infinite ad duration with loop.
     */
    INFINITE_AD_DURATION_WITH_LOOP

}
