/*
 * Gives one API for describing a camera2 capture session on every Android version. The constructor
 * picks an implementation by SDK level. From API 28, ApiSessionImpl builds and delegates to a
 * platform SessionConfiguration; below that, LegacySessionImpl keeps the same values in its own
 * fields. Every public getter and setter, and equals and hashCode, forwards to that one
 * SessionImpl. The two static helpers convert lists between OutputConfigurationCompat and the
 * platform OutputConfiguration, and ApiSessionImpl uses both directions.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import androidx.camera.camera2.internal.compat.params.InputConfigurationCompat;
import androidx.camera.camera2.internal.compat.params.OutputConfigurationCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class SessionConfigCompat {
    /**
     * The session type for which LegacySessionImpl rejects an input configuration.
     */
    public static final int SESSION_HIGH_SPEED = 1;
    /**
     * Chosen once in the constructor and never replaced; all configuration state lives inside it.
     */
    public final SessionImpl sessionImpl;

    public SessionConfigCompat(int sessionType, List<OutputConfigurationCompat> outputConfigurations, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        // SessionConfiguration is a platform class from API 28, so older devices get the
        // implementation that stores values itself.
        if (Build.VERSION.SDK_INT < 28) {
            sessionImpl = new LegacySessionImpl(sessionType, outputConfigurations, executor, stateCallback);
        } else {
            sessionImpl = new ApiSessionImpl(sessionType, outputConfigurations, executor, stateCallback);
        }
    }

    public static List<OutputConfiguration> toOutputConfigurations(List<OutputConfigurationCompat> compat) {
        // The result is sized to the input, and each compat element must unwrap to an
        // OutputConfiguration or the cast throws. An empty list gives an empty result.
        List<OutputConfiguration> configs = new ArrayList<>(compat.size());
        for (OutputConfigurationCompat c : compat) {
            configs.add((OutputConfiguration) c.unwrap());
        }
        return configs;
    }

    /**
     * The reverse of toOutputConfigurations: each platform configuration is wrapped in a compat
     * object, in the same order.
     */
    public static List<OutputConfigurationCompat> fromOutputConfigurations(List<OutputConfiguration> configs) {
        List<OutputConfigurationCompat> compat = new ArrayList<>(configs.size());
        for (OutputConfiguration c : configs) {
            compat.add(OutputConfigurationCompat.wrap(c));
        }
        return compat;
    }

    /**
     * @return Executor to be used for callback.
     */
    public Executor getExecutor() {
        return sessionImpl.getExecutor();
    }

    public InputConfigurationCompat getInputConfiguration() {
        return sessionImpl.getInputConfiguration();
    }

    public List<OutputConfigurationCompat> getOutputConfigurations() {
        return sessionImpl.getOutputConfigurations();
    }

    /**
     * @return the state callback.
     */
    public CameraCaptureSession.StateCallback getStateCallback() {
        return sessionImpl.getStateCallback();
    }

    /**
     * @return the session type.
     */
    public int getSessionType() {
        return sessionImpl.getSessionType();
    }

    public void setInputConfiguration(InputConfigurationCompat inputConfiguration) {
        sessionImpl.setInputConfiguration(inputConfiguration);
    }

    public void setSessionParameters(CaptureRequest parameters) {
        sessionImpl.setSessionParameters(parameters);
    }

    /**
     * Returns the platform SessionConfiguration from ApiSessionImpl and null from
     * LegacySessionImpl, so callers must check for null before casting.
     */
    public Object getSessionConfiguration() {
        return sessionImpl.getSessionConfiguration();
    }

    /**
     * Two wrappers are equal only when their implementations are equal; an ApiSessionImpl never
     * equals a LegacySessionImpl, because each equals method checks for its own class.
     */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SessionConfigCompat)) {
            return false;
        } else {
            return sessionImpl.equals(((SessionConfigCompat) o).sessionImpl);
        }

    }

    @Override
    public int hashCode() {
        return sessionImpl.hashCode();
    }

    /**
     * Reads most values through from the wrapped SessionConfiguration, but converts the output
     * list only once and caches it.
     */
    public static final class ApiSessionImpl implements SessionConfigCompat.SessionImpl {

        public final SessionConfiguration sessionConfiguration;
        public final List<OutputConfigurationCompat> outputConfigurations;

        /**
         * Takes an existing SessionConfiguration typed as Object, and any other type throws
         * ClassCastException. The outputs are wrapped here once, so every later
         * getOutputConfigurations call returns the same unmodifiable list.
         */
        public ApiSessionImpl(Object sessionConfiguration) {
            this.sessionConfiguration = (SessionConfiguration) sessionConfiguration;
            List<OutputConfiguration> configurations = this.sessionConfiguration.getOutputConfigurations();
            List<OutputConfigurationCompat> outputConfigurations = SessionConfigCompat.fromOutputConfigurations(configurations);
            this.outputConfigurations = Collections.unmodifiableList(outputConfigurations);
        }

        public ApiSessionImpl(int sessionType, List<OutputConfigurationCompat> outputConfigurations, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            // Builds the platform object from the converted outputs and then reuses the Object
            // constructor, so the cached compat list is derived from the platform copy.
            this(new SessionConfiguration(sessionType, SessionConfigCompat.toOutputConfigurations(outputConfigurations), executor, stateCallback));
        }

        @Override
        public InputConfigurationCompat getInputConfiguration() {
            InputConfiguration configuration = sessionConfiguration.getInputConfiguration();
            return InputConfigurationCompat.wrap(configuration);
        }

        @Override
        public Executor getExecutor() {
            return sessionConfiguration.getExecutor();
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return sessionConfiguration.getStateCallback();
        }

        @Override
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public int getSessionType() {
            return sessionConfiguration.getSessionType();
        }

        @Override
        public void setInputConfiguration(InputConfigurationCompat inputConfiguration) {
            // unwrap is called on the argument, so passing null throws NullPointerException
            // instead of clearing the input configuration.
            sessionConfiguration.setInputConfiguration((InputConfiguration) inputConfiguration.unwrap());
        }

        @Override
        public void setSessionParameters(CaptureRequest parameters) {
            sessionConfiguration.setSessionParameters(parameters);
        }

        @Override
        public Object getSessionConfiguration() {
            return sessionConfiguration;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof ApiSessionImpl)) {
                return false;
            } else {
                // Equality is decided entirely by the platform SessionConfiguration.
                return Objects.equals(sessionConfiguration, ((ApiSessionImpl) o).sessionConfiguration);
            }
        }

        @Override
        public int hashCode() {
            return sessionConfiguration.hashCode();
        }
    }

    /**
     * Used below API 28. The outputs are copied into a new unmodifiable list, so later changes to
     * the caller's list do not reach it.
     */
    public static final class LegacySessionImpl implements SessionConfigCompat.SessionImpl {
        public final List<OutputConfigurationCompat> outputConfigurations;
        public final Executor executor;
        public final CameraCaptureSession.StateCallback stateCallback;
        /**
         * Stays null until setInputConfiguration is called, and getInputConfiguration returns null
         * until then.
         */
        public InputConfigurationCompat inputConfiguration = null;
        public int sessionType;
        /**
         * Stored by setSessionParameters but takes no part in equals or hashCode.
         */
        public CaptureRequest sessionParameters = null;

        public LegacySessionImpl(int sessionType,
                          List<OutputConfigurationCompat> outputConfigurations,
                          Executor executor, CameraCaptureSession.StateCallback stateCallback) {
            this.sessionType = sessionType;
            this.outputConfigurations = Collections.unmodifiableList(new ArrayList<>(outputConfigurations));
            this.stateCallback = stateCallback;
            this.executor = executor;
        }

        @Override
        public InputConfigurationCompat getInputConfiguration() {
            return inputConfiguration;
        }

        @Override
        public Executor getExecutor() {
            return executor;
        }

        @Override
        public CameraCaptureSession.StateCallback getStateCallback() {
            return stateCallback;
        }

        @Override
        public List<OutputConfigurationCompat> getOutputConfigurations() {
            return outputConfigurations;
        }

        @Override
        public int getSessionType() {
            return sessionType;
        }

        @Override
        public void setInputConfiguration(InputConfigurationCompat inputConfiguration) {
            // For example, with sessionType 1 this throws; with any other type the value is
            // stored.
            if (sessionType == SESSION_HIGH_SPEED) {
                throw new UnsupportedOperationException("Method not supported for high speed session types");
            }
            this.inputConfiguration = inputConfiguration;
        }

        @Override
        public void setSessionParameters(CaptureRequest parameters) {
            this.sessionParameters = parameters;
        }

        @Override
        public Object getSessionConfiguration() {
            // Below API 28 there is no platform object to return.
            return null;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;

            if (!(o instanceof LegacySessionImpl)) return false;

            LegacySessionImpl that = (LegacySessionImpl) o;

            // Equal when the input configurations match (two nulls count as equal), the session
            // types match and the outputs are pairwise equal in the same order; executor, callback
            // and session parameters are not compared.
            if (Objects.equals(inputConfiguration, that.inputConfiguration) && sessionType == that.sessionType && outputConfigurations.size() == that.outputConfigurations.size()) {
                for (int i = 0; i < outputConfigurations.size(); i++) {
                    if (!outputConfigurations.get(i).equals(that.outputConfigurations.get(i))) return false;
                }
            } else {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // (result << 5) - result equals result * 31 in wrapping int arithmetic. With an
            // output-list hash of 1, a null input and sessionType 0, the steps give 31 ^ 1 = 30,
            // then 930, then 930 ^ 0 = 930, then 28830, then 28830 ^ 0 = 28830.
            int result = 31 ^ outputConfigurations.hashCode();
            result = (result << 5) - result;
            result ^= inputConfiguration == null ? 0 : inputConfiguration.hashCode();
            result = (result << 5) - result;
            result ^= sessionType;
            return result;
        }
    }

    /**
     * The operations SessionConfigCompat forwards; both implementations provide all of them.
     */
    public interface SessionImpl {

        InputConfigurationCompat getInputConfiguration();

        Executor getExecutor();

        CameraCaptureSession.StateCallback getStateCallback();

        List<OutputConfigurationCompat> getOutputConfigurations();

        int getSessionType();

        void setInputConfiguration(InputConfigurationCompat inputConfiguration);

        void setSessionParameters(CaptureRequest parameters);

        Object getSessionConfiguration();
    }
}
