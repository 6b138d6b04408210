/*
 * Fills a CameraQuirk.Builder from a config. Options, callbacks and template come from the
 * config's default quirk when one exists; otherwise it uses an empty option set and the template
 * of CameraQuirk.defaults(). A QuirkSettings over the same config then picks the final template
 * and adds a wrapped callback and request options.
 */
package unnamed;

public class RequestProcessor implements CameraQuirk.OptionApplier {
    public static final RequestProcessor INSTANCE = new RequestProcessor();

    @Override
    public void apply(ConfigSource<?> config, CameraQuirk.Builder builder) {
        CameraQuirk provider = config.getDefaultQuirk(null);
        OptionSet useCase = OptionSetFactory.createEmpty();
        int defaultTemplate = CameraQuirk.defaults().getTemplate();
        if (provider != null) {
            defaultTemplate = provider.getTemplate();
            builder.addCallbacks(provider.getCallbacks());
            useCase = provider.getOptions();
        }

        builder.setOptions(useCase);
        QuirkSettings quirks = new QuirkSettings(config);
        builder.setTemplate(quirks.getTemplate(defaultTemplate));
        builder.addCallback(CallbackWrapper.wrap(quirks.getCallback(NoOpCallbacks.create())));
        builder.addRequestOptions(quirks.getRequestOptions());
    }

    
}
