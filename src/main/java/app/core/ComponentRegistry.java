/*
 * Builds, once, a single shared Module holding 148 bindings, each tying a component class key to a
 * factory object, and exposes it through a public constant. The static initializer fills the
 * Module in a local variable, appending one Registration per component in a fixed order, and only
 * then stores it in the final field. Six factory classes supply the bindings, each built with an
 * int argument; within any one factory class no value is used twice in this block.
 */
package app.core;

/**
 * Holds a {@link Module} pre-populated with the bindings of the
 * components declared in this module.
 */
public abstract class ComponentRegistry {

    /**
     * All callers share this one Module instance, since reading the field returns the same
     * reference each time. The class is abstract and declares no instance members, so it serves
     * only as the holder of this field.
     */
    public static final Module registry;

    static {
        // Registrations collect in the local b rather than in the field; if any constructor or add
        // call below throws, class initialization fails, registry is never set, and later uses of
        // the class fail with NoClassDefFoundError.
        Module b = new Module();
        // Every entry has one shape: Keys.keyOf turns a class literal into the key, a factory is
        // built with an int, and both go into a Binding whose third argument is 1 in every entry
        // here, which is then wrapped in a Registration and appended. Entries reach the Module in
        // top-to-bottom order.
        b.add(new Registration(new Binding(Keys.keyOf(PrefsBundle.class), new ComponentFactory(25), 1)));
        // ServiceFactory uses every value from 0 through 29 once, but not in one contiguous run: 7
        // here, 20 next, 8 and 19 near the end, 0 in the last entry. Check the whole block before
        // choosing a value for a new ServiceFactory binding.
        b.add(new Registration(new Binding(Keys.keyOf(SessionStore.class), new ServiceFactory(7), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(UserCache.class), new ServiceFactory(20), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LayoutGuard.class), new ProviderFactory(2), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TimerTask.class), new ProviderFactory(14), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ThemeLoader.class), new ComponentFactory(29), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(MenuBuilder.class), new InstanceFactory(11), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FontCache.class), new InstanceFactory(23), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ImageDecoder.class), new ObjectFactory(5), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TextFormatter.class), new ObjectFactory(17), 1)));
        // ColorPalette and TextFormatter both pass 17, but to different factory classes. The
        // uniqueness of values in this block holds per factory class, not across classes.
        b.add(new Registration(new Binding(Keys.keyOf(ColorPalette.class), new InstanceFactory(17), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(IconSet.class), new ObjectFactory(27), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ComponentHolder.class), new ModuleFactory(9), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(EventRouter.class), new ModuleFactory(21), 1)));
        // From here ServiceFactory values rise from 1 to 29 one entry at a time, skipping 7, 8, 19
        // and 20, which entries elsewhere in the block use.
        b.add(new Registration(new Binding(Keys.keyOf(ProgressBar.class), new ServiceFactory(1), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SettingsPanel.class), new ServiceFactory(2), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(NetworkProbe.class), new ServiceFactory(3), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DialogStack.class), new ServiceFactory(4), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(CacheIndex.class), new ServiceFactory(5), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LogWriter.class), new ServiceFactory(6), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(AnimationTrack.class), new ServiceFactory(9), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ShortcutMap.class), new ServiceFactory(10), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(GestureDetector.class), new ServiceFactory(11), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ClipboardHelper.class), new ServiceFactory(12), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TooltipView.class), new ServiceFactory(13), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ScrollAnchor.class), new ServiceFactory(14), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ButtonStyle.class), new ServiceFactory(15), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(HistoryStack.class), new ServiceFactory(16), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ThreadPool.class), new ServiceFactory(17), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FileWatcher.class), new ServiceFactory(18), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SearchIndex.class), new ServiceFactory(21), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(StateMachine.class), new ServiceFactory(22), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(CursorModel.class), new ServiceFactory(23), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ViewportClamp.class), new ServiceFactory(24), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TransitionRunner.class), new ServiceFactory(25), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ZoomController.class), new ServiceFactory(26), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SoundPlayer.class), new ServiceFactory(27), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DragSource.class), new ServiceFactory(28), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FocusRing.class), new ServiceFactory(29), 1)));
        // ProviderFactory values here run from 1 to 21, passing over 2, 11 and 14, which go to
        // LayoutGuard, TreeNodeView and TimerTask. With 0 and 22 further down, ProviderFactory
        // covers 0 through 22, unlike the 0-to-29 span of four of the other factory classes.
        b.add(new Registration(new Binding(Keys.keyOf(RenderConfig2.class), new ProviderFactory(1), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FrameTimer.class), new ProviderFactory(3), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(PathResolver.class), new ProviderFactory(4), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(KeyBindings.class), new ProviderFactory(5), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(VersionInfo.class), new ProviderFactory(6), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DocumentLoader.class), new ProviderFactory(7), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ToolbarState.class), new ProviderFactory(8), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(AudioMixer.class), new ProviderFactory(9), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(WindowManager.class), new ProviderFactory(10), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TextureAtlas.class), new ProviderFactory(12), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SpriteSheet.class), new ProviderFactory(13), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ContextMenu.class), new ProviderFactory(15), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LocaleTable.class), new ProviderFactory(16), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(PaletteCache.class), new ProviderFactory(17), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ConfigPair.class), new ProviderFactory(18), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(RetryPolicy.class), new ProviderFactory(19), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SyncClock.class), new ProviderFactory(20), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(WidgetFactory.class), new ProviderFactory(21), 1)));
        // ComponentFactory appears five times in total: 25 and 29 above, and 26, 27 and 28 in
        // these three entries.
        b.add(new Registration(new Binding(Keys.keyOf(ModelLoader.class), new ComponentFactory(26), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(EventLogger.class), new ComponentFactory(27), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ResourcePool.class), new ComponentFactory(28), 1)));
        // InstanceFactory values climb from 0 to 29 through this run, leaving out 6, 11, 17, 23
        // and 28, which go to UrlBuilder, MenuBuilder, ColorPalette, FontCache and ValidationRule.
        b.add(new Registration(new Binding(Keys.keyOf(MessageQueue.class), new InstanceFactory(0), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ScriptHost.class), new InstanceFactory(1), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(AssetBundle.class), new InstanceFactory(2), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TimeFormatter.class), new InstanceFactory(3), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(MemoryMonitor.class), new InstanceFactory(4), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(StyleSheet.class), new InstanceFactory(5), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(KeyMapper.class), new InstanceFactory(7), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TaskScheduler.class), new InstanceFactory(8), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ImportQueue.class), new InstanceFactory(9), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(UndoStack.class), new InstanceFactory(10), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DebugOverlay.class), new InstanceFactory(12), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(PluginLoader.class), new InstanceFactory(13), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ToastMessage.class), new InstanceFactory(14), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ActionRecorder.class), new InstanceFactory(15), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FormValidator.class), new InstanceFactory(16), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ScaleHelper.class), new InstanceFactory(18), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DiffEngine.class), new InstanceFactory(19), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(RecentFiles.class), new InstanceFactory(20), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ColorPicker.class), new InstanceFactory(21), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(GridLayout.class), new InstanceFactory(22), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TabController.class), new InstanceFactory(24), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SplashScreen.class), new InstanceFactory(25), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LoginForm.class), new InstanceFactory(26), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ProfileEditor.class), new InstanceFactory(27), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(NotificationBar.class), new InstanceFactory(29), 1)));
        // ObjectFactory values rise from 0 to 16 here, passing over 5 and 9 (ImageDecoder and
        // VectorPath), then jump to 24. Values 18 to 23, 25, 26, 28 and 29 come in the later
        // ObjectFactory run.
        b.add(new Registration(new Binding(Keys.keyOf(AccessPolicy.class), new ObjectFactory(0), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(BrushSet.class), new ObjectFactory(1), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(CommandLine.class), new ObjectFactory(2), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DataGridModel.class), new ObjectFactory(3), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(EmailSender.class), new ObjectFactory(4), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FloatingPanel.class), new ObjectFactory(6), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(GlyphCache.class), new ObjectFactory(7), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(HotkeyRegistry.class), new ObjectFactory(8), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ScreenConfig.class), new ObjectFactory(10), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(IconLoader.class), new ObjectFactory(11), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(JournalWriter.class), new ObjectFactory(12), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(KeyChordParser.class), new ObjectFactory(13), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LineBreaker.class), new ObjectFactory(14), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(MarkupParser.class), new ObjectFactory(15), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(NavigationStack.class), new ObjectFactory(16), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(OverlayManager.class), new ObjectFactory(24), 1)));
        // These three ModuleFactory entries take 5, 16 and 27. The main ModuleFactory run below
        // skips exactly these values plus the 9 and 21 used by ComponentHolder and EventRouter.
        b.add(new Registration(new Binding(Keys.keyOf(PageCursor.class), new ModuleFactory(5), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(QueryBuilder.class), new ModuleFactory(16), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(RowRenderer.class), new ModuleFactory(27), 1)));
        // SliderControl and TabStrip take ServiceFactory 8 and 19, the two values the ascending
        // ServiceFactory run skips besides 7 and 20.
        b.add(new Registration(new Binding(Keys.keyOf(SliderControl.class), new ServiceFactory(8), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TabStrip.class), new ServiceFactory(19), 1)));
        // TooltipTimer, TreeNodeView and UndoManager take ProviderFactory 0, 11 and 22, completing
        // that factory's 0-to-22 range.
        b.add(new Registration(new Binding(Keys.keyOf(TooltipTimer.class), new ProviderFactory(0), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TreeNodeView.class), new ProviderFactory(11), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(UndoManager.class), new ProviderFactory(22), 1)));
        // UrlBuilder and ValidationRule take InstanceFactory 6 and 28, two of the values the main
        // InstanceFactory run passes over.
        b.add(new Registration(new Binding(Keys.keyOf(UrlBuilder.class), new InstanceFactory(6), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ValidationRule.class), new InstanceFactory(28), 1)));
        // These ObjectFactory entries go on with 9 and then 18 through 29, leaving out 24 and 27,
        // which OverlayManager and IconSet use.
        b.add(new Registration(new Binding(Keys.keyOf(VectorPath.class), new ObjectFactory(9), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(VirtualList.class), new ObjectFactory(18), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(WatermarkLayer.class), new ObjectFactory(19), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(WindowState.class), new ObjectFactory(20), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ZipArchive.class), new ObjectFactory(21), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(AbstractCanvas.class), new ObjectFactory(22), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(BitmapPool.class), new ObjectFactory(23), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ClockWidget.class), new ObjectFactory(25), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(DeviceProfile.class), new ObjectFactory(26), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(EditorPane.class), new ObjectFactory(28), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(FileDialog.class), new ObjectFactory(29), 1)));
        // This ModuleFactory run of 25 entries ascends from 0 to 29.
        b.add(new Registration(new Binding(Keys.keyOf(GroupBox.class), new ModuleFactory(0), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(HelpOverlay.class), new ModuleFactory(1), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(IconCatalog.class), new ModuleFactory(2), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(JoystickInput.class), new ModuleFactory(3), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(KeyframeTrack.class), new ModuleFactory(4), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(LabelPainter.class), new ModuleFactory(6), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(MeshLoader.class), new ModuleFactory(7), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(NoteStore.class), new ModuleFactory(8), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(OptionsDialog.class), new ModuleFactory(10), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(PreviewPane.class), new ModuleFactory(11), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(EstimatesSource.class), new ModuleFactory(12), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(QuickSearch.class), new ModuleFactory(13), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(RulerWidget.class), new ModuleFactory(14), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ValueHolder.class), new ModuleFactory(15), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(SplitPane.class), new ModuleFactory(17), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TableSorter.class), new ModuleFactory(18), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TextLayout.class), new ModuleFactory(19), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ToolTipModel.class), new ModuleFactory(20), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(TreeRenderer.class), new ModuleFactory(22), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(UndoRecord.class), new ModuleFactory(23), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ViewStack.class), new ModuleFactory(24), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(WidgetTheme.class), new ModuleFactory(25), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(XmlReader.class), new ModuleFactory(26), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(YieldGate.class), new ModuleFactory(28), 1)));
        b.add(new Registration(new Binding(Keys.keyOf(ZoneIndex.class), new ModuleFactory(29), 1)));
        // AlphaBlender is the last registration and takes ServiceFactory 0, the one ServiceFactory
        // value not used above. Because it is added before the assignment below, it belongs to the
        // published Module like every other entry.
        b.add(new Registration(new Binding(Keys.keyOf(AlphaBlender.class), new ServiceFactory(0), 1)));
        // This is the only write to registry; Java requires a static final field to be assigned
        // exactly once in the initializer. Class initialization guarantees that any thread reading
        // registry afterwards sees the Module with all 148 registrations in place.
        registry = b;
    }
}
