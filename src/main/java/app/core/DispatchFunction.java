/*
 * Routes one apply(Object) call to one of many unrelated small behaviours, chosen by the integer
 * kind fixed at construction. Each branch casts the input to the type it expects, so an instance
 * only works with the input its kind was built for; any other non-null input fails with
 * ClassCastException. Some branches compute and return a value from the input (text, a flag, a
 * number, a string), while others act on the input and return Unit.INSTANCE. Kind 28 fills a
 * Module with bindings and itself creates an instance of kind 29, which falls through to the
 * default branch. Apart from kind, no state is kept between calls.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.util.exception.EntityException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.text.StringsKt;

/**
 * A single function class whose behaviour is selected by {@code kind}.
 */
public final class DispatchFunction implements Function {
    /**
     * Selects the branch apply runs. Values 0 to 28 each have their own case; every other int,
     * negatives included, reaches the default branch.
     */
    public final int kind;

    /**
     * The kind is stored without any range check, so an unknown value is not rejected here and
     * simply maps to the default branch later.
     */
    public DispatchFunction(int kind) {
        this.kind = kind;
    }

    /**
     * Each call is independent and reads nothing but kind and the input. The return is either a
     * computed value, Unit.INSTANCE for side-effect branches, or null in case 27.
     */
    @Override
    public final Object apply(Object input) {
        switch (kind) {
            case 0:
                // Identity pass-through apart from the cast: a null input returns null, and a
                // non-CharSequence input throws ClassCastException.
                return (CharSequence) input;
            case 1:
                ((Task) input).run();
                return Unit.INSTANCE;
            case 2:
                return ((Source) input).run();
            // Cases 3 to 9 each add one or two points to the given Curve and differ only in the
            // arguments passed. The two-point cases call addPoint in the order written.
            case 3:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.1F, 4, 0);
                    curve.addPoint(0.33F, 1, 10);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.1F, 3, 0);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.1F, 5, 100);
                    // Both points in this case use the same first argument, 0.1F; only the second
                    // and third arguments differ.
                    curve.addPoint(0.1F, 6, 0);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.3F, 7, 180);
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.1F, 1, 10);
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.1F, 3, 100);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Curve curve = (Curve) input;
                    curve.addPoint(0.2F, 2, 0);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    Sheet sheet = (Sheet) input;
                    // Adds one content block to the sheet, built from a title and message string
                    // pair resolved through the sheet's own context.
                    EstimatesRunner.addContent(sheet,
                            Binders.textPair(sheet.context,
                            R.string.invite_gift_redeeming_success_pro_dialog_title, sheet,
                            R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                    return Unit.INSTANCE;
                }
            case 11:
                // Works with any Number held in value, not just Double. For example 0.999 gives
                // false, while an Integer 1 or a Double 1.5 gives true. The result is autoboxed to
                // Boolean.
                return ((Number) ((Progress) input).value).doubleValue() >= 1.0;
            case 12:
                // Input must be a boxed Double. Worked values: 0 gives 0.00128; 0.5 gives
                // 0.0078125 × 0.34 + 0.00128 = 0.00393625; 1 gives 0.34128. The curve stays flat
                // near zero and rises steeply toward 1.
                return Math.pow((Double) input, 7) * 0.34 + 0.00128;
            case 13:
                ((Resettable) input).reset();
                return Unit.INSTANCE;
            case 14:
                {
                    Gate gate = (Gate) input;
                    // Returns true only when the gate is ready and not busy at the moment of the
                    // call. A gate that is ready but busy gives false.
                    return gate.getReady() && !gate.getBusy();
                }
            case 15:
                {
                    Wrapper wrapper = (Wrapper) input;
                    DefaultValue defaultValue = Defaults.value;
                    // The result comes only from Extractor.extract applied to the wrapped value.
                    return Extractor.extract(wrapper.value);
                }
            case 16:
                {
                    Sheet sheet = (Sheet) input;
                    Context context = sheet.context;
                    // Builds a sheet that explains restricted settings. It has a lock icon, a
                    // formatted message that references an article, and a primary button
                    // confirming the article was read. The calls run in this order: title, icon,
                    // message button, primary button.
                    sheet.setTitle(context.getText(R.string.restricted_settings_title));
                    EstimatesRunner.addIcon(sheet, R.drawable.ic_ip_act_lock, 6);
                    EstimatesRunner.addButton(sheet,
                            TextFormatter.format(context, R.string.restricted_settings_message, sheet, 6,
                            R.string.read_article), null, false, false, new SheetAction(3, 6, null), 30);
                    EstimatesRunner.addPrimaryButton(sheet, context.getText(R.string.i_read_the_article), null, 6);
                    return Unit.INSTANCE;
                }
            case 17:
                // random value in [0x10000, 0x7FFFFFFF)
                return Random.Default.nextInt(2147418112) + 65536;
            case 18:
                // Returns Boolean true only for a null input. Any object, including an empty
                // string, gives false.
                return input == null;
            case 19:
                {
                    Launcher launcher = (Launcher) input;
                    Context appContext = launcher.appContext;
                    launcher.setTitle(appContext.getText(R.string.almost_done));
                    SheetHelper.addMessage(launcher,
                            appContext.getText(R.string.set_default_launcher_dialog_description), 14);
                    SheetHelper.addOption(launcher, new Object(),
                            appContext.getText(R.string.set_default_launcher_dialog_new_home_title),
                            appContext.getText(R.string.set_default_launcher_dialog_new_home_description),
                            launcher.iconFor(R.drawable.ic_ip_act_home), null, false, 880);
                    SheetHelper.addOption(launcher, new Object(),
                            appContext.getText(R.string.set_default_launcher_dialog_launch_apps_title),
                            appContext.getText(R.string.set_default_launcher_dialog_launch_apps_description),
                            launcher.iconFor(R.drawable.ic_ip_act_launch), null, false, 880);
                    SheetHelper.addOption(launcher, new Object(),
                            appContext.getText(R.string.set_default_launcher_dialog_revert_back_title),
                            appContext.getText(R.string.set_default_launcher_dialog_revert_back_description),
                            launcher.iconFor(R.drawable.ic_ip_act_replay), null, false, 880);
                    SheetHelper.addPrimaryAction(launcher, appContext.getText(R.string.button_set_as_default),
                            null, 6);
                    launcher.addDismissButton(appContext.getText(R.string.button_i_am_unsure), null);
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Builds the follow-up sheet for the unsure case. It keeps the revert-back
                    // option and the set-as-default action from case 19, adds a reminder option,
                    // and uses a "not now" dismiss label instead.
                    Launcher launcher = (Launcher) input;
                    Context appContext = launcher.appContext;
                    launcher.setTitle(appContext.getText(R.string.set_default_launcher_unsure_dialog_title));
                    SheetHelper.addMessage(launcher,
                            appContext.getText(R.string.set_default_launcher_unsure_dialog_message), 14);
                    SheetHelper.addOption(launcher, new Object(),
                            appContext.getText(R.string.get_a_reminder),
                            appContext.getText(R.string.set_default_launcher_unsure_dialog_reminder_description),
                            launcher.iconFor(R.drawable.ic_ip_act_bell), null, false, 880);
                    SheetHelper.addOption(launcher, new Object(),
                            appContext.getText(R.string.set_default_launcher_dialog_revert_back_title),
                            appContext.getText(R.string.set_default_launcher_dialog_revert_back_description),
                            launcher.iconFor(R.drawable.ic_ip_act_replay), null, false, 880);
                    SheetHelper.addPrimaryAction(launcher, appContext.getText(R.string.button_set_as_default),
                            null, 6);
                    launcher.addDismissButton(appContext.getText(R.string.button_not_now), null);
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    String text = (String) input;
                    // Only a line feed is looked for, with case-sensitive matching. A string
                    // containing one is rejected with EntityException instead of being returned,
                    // so any string this branch returns is a single line.
                    if (StringsKt.contains(text, "\n", false)) {
                        throw new EntityException("intent contains separator", null);
                    }
                    return text;
                }
            case 22:
                {
                    // The Intent is serialised with toUri(0) and then checked for a line feed the
                    // same way as case 21. A URI containing one throws EntityException, so only
                    // single-line URIs are returned.
                    String uri = ((Intent) input).toUri(0);
                    if (StringsKt.contains(uri, "\n", false)) {
                        throw new EntityException("Intent contains separator", null);
                    }
                    return uri;
                }
            case 23:
                {
                    // Nothing is done with the view. The cast still throws ClassCastException for
                    // a non-View input, while null passes and Unit.INSTANCE is returned.
                    View view = (View) input;
                    return Unit.INSTANCE;
                }
            case 24:
                // Returns the usageStats field of the AppUsageStats as it is.
                return ((AppUsageStats) input).usageStats;
            case 25:
                {
                    Sheet sheet = (Sheet) input;
                    // Builds a notification-summary sheet with a title and a single formatted info
                    // button telling the user that no notifications are eligible.
                    sheet.setTitle(sheet.context.getText(R.string.notification_summary));
                    EstimatesRunner.addButton(sheet,
                            TextFormatter.format(sheet.context,
                            R.string.notification_summary_no_eligible_notifications_info, sheet, 6, R.string.button_okay),
                            null, false, false, null, 62);
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    OptionEntry item = (OptionEntry) input;
                    // Formats the entry as title, then " (subtitle)" when a subtitle exists, then
                    // ": text" when the detail has text. For example, title Other, subtitle beta
                    // and detail slow give "Other (beta): slow"; with no subtitle and no detail
                    // text the result is just "Other". item.detail itself must be non-null,
                    // because only its text is checked.
                    StringBuilder sb = new StringBuilder();
                    SurveyOption option = item.option;
                    sb.append(option.title);
                    CharSequence subtitle = option.subtitle;
                    if (subtitle != null) {
                        sb.append(" (");
                        sb.append(subtitle);
                        sb.append(")");
                    }
                    Detail detail = item.detail;
                    if (detail.text != null) {
                        sb.append(": ");
                        sb.append(detail.text);
                    }
                    return sb.toString();
                }
            case 27:
                {
                    // The input is only cast, and the branch always returns null whatever Context
                    // is passed.
                    Context context = (Context) input;
                    return null;
                }
            case 28:
                {
                    Module registry = (Module) input;

                    // Registers bindings into the module strictly in the order written. Some are
                    // registered directly with register, while others are created through
                    // Binders.bind and then passed to Dispatcher.dispatch together with a Phase or
                    // a function. Changing the order changes the order in which the module
                    // receives them.
                    registry.register(new Subscription(new Binding(Keys.of(Module41.class), new TagFactory(23), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(ListenerRef.class), new Slot(0), 1), 0));

                    Phase phase4 = new Phase(4);
                    Subscription subscription2 = Binders.bind(new Binding(Keys.of(Module2.class), new TagFactory(4), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, subscription2), phase4);

                    // Kind 29 has no case of its own, so this function runs the default branch,
                    // which expects a Binding and appends the LinkedModule key to its types.
                    DispatchFunction dispatchFn = new DispatchFunction(29);
                    Subscription subscription3 = Binders.bind(new Binding(Keys.of(Module3.class), new TagFactory(5), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, subscription3), dispatchFn);

                    registry.register(new Subscription(new Binding(Keys.of(Module4.class), new Slot(1), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module5.class), new Slot(2), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module6.class), new Slot(3), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module7.class), new Slot(4), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module8.class), new Slot(5), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module9.class), new Slot(6), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module10.class), new Slot(7), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module11.class), new TagFactory(13), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module12.class), new TagFactory(14), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module13.class), new TagFactory(15), 1), 0));

                    // The Phase numbers are not created in ascending order: phase 4 is dispatched
                    // earlier in this method, then phases 0 through 10 follow, with phase 4
                    // skipped here.
                    Phase phase0 = new Phase(0);
                    Subscription updateSub = Binders.bind(new Binding(Keys.of(Module14.class), new TagFactory(6), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, updateSub), phase0);

                    Phase phase1 = new Phase(1);
                    Subscription subscription16 = Binders.bind(new Binding(Keys.of(Module15.class), new TagFactory(7), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, subscription16), phase1);

                    registry.register(new Subscription(new Binding(Keys.of(Module16.class), new TagFactory(16), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module17.class), new Index(0), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module18.class), new TagFactory(17), 1), 0));

                    Phase phase2 = new Phase(2);
                    // Unlike the other dispatched bindings, this Subscription is built directly
                    // and registered with register before being dispatched, rather than being
                    // obtained from Binders.bind.
                    Subscription version = new Subscription(new Binding(Keys.of(Module19.class), new TagFactory(8), 1), 0);
                    registry.register(version);
                    Dispatcher.dispatch(new Dispatch(registry, version), phase2);

                    registry.register(new Subscription(new Binding(Keys.of(Module20.class), new Index(1), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module21.class), new Index(2), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module22.class), new TagFactory(18), 1), 0));

                    Phase phase3 = new Phase(3);
                    Subscription relVersion = Binders.bind(new Binding(Keys.of(Module23.class), new TagFactory(9), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, relVersion), phase3);

                    registry.register(new Subscription(new Binding(Keys.of(ExtraModule.class), new Index(3), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module24.class), new Index(4), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module25.class), new TagFactory(19), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module26.class), new TagFactory(20), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module27.class), new TagFactory(21), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(SuspendCall.class), new TagFactory(22), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module28.class), new TagFactory(24), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module29.class), new Index(5), 1), 0));

                    Phase phase5 = new Phase(5);
                    Subscription sub4 = Binders.bind(new Binding(Keys.of(Module30.class), new TagFactory(10), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, sub4), phase5);

                    Phase phase6 = new Phase(6);
                    Subscription progSub = Binders.bind(new Binding(Keys.of(Module31.class), new TagFactory(11), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, progSub), phase6);

                    registry.register(new Subscription(new Binding(Keys.of(Module32.class), new TagFactory(25), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module33.class), new TagFactory(26), 1), 0));

                    Phase phase7 = new Phase(7);
                    Subscription hexSub = Binders.bind(new Binding(Keys.of(Module34.class), new TagFactory(12), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, hexSub), phase7);

                    registry.register(new Subscription(new Binding(Keys.of(Module35.class), new TagFactory(27), 1), 0));

                    Phase phase8 = new Phase(8);
                    Subscription sub7 = Binders.bind(new Binding(Keys.of(Module36.class), new TagFactory(1), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, sub7), phase8);

                    Phase phase9 = new Phase(9);
                    Subscription sub8 = Binders.bind(new Binding(Keys.of(Module37.class), new TagFactory(2), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, sub8), phase9);

                    Phase phase10 = new Phase(10);
                    Subscription sub9 = Binders.bind(new Binding(Keys.of(Module38.class), new TagFactory(3), 1), registry);
                    Dispatcher.dispatch(new Dispatch(registry, sub9), phase10);

                    registry.register(new Subscription(new Binding(Keys.of(Module39.class), new TagFactory(28), 1), 0));

                    registry.register(new Subscription(new Binding(Keys.of(Module40.class), new TagFactory(29), 1), 0));

                    return Unit.INSTANCE;
                }
            default:
                {
                    Binding binding = (Binding) input;
                    // Kotlin's plus returns a new list with the key appended, and that list
                    // replaces the old types. A key that is already present is added again, so
                    // applying this twice leaves two LinkedModule entries.
                    binding.types = CollectionsKt.plus(binding.types,
                            Keys.of(LinkedModule.class));
                    return Unit.INSTANCE;
                }
        }
    }
}
