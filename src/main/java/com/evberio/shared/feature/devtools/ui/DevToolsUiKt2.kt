/*
 * Builds the developer tools overlay in Compose and connects it to an activity and a fragment.
 * setDevToolsView collects the DevToolsViewModel state into a ComposeView and passes it to
 * DevToolsOverlay. While the panel is minimized the overlay shows an edge button; otherwise it
 * shows a draggable DevToolsPanel. The panel lists settings from SettingsViewModel through
 * SettingsContent, which sends each change in one of three ways: straight to the view model's
 * save, through an address dialog for local stage values, or through a confirmation dialog when
 * the change requires a logout. The menu items, dialogs and rows below are the building blocks of
 * that panel.
 */
package com.evberio.shared.feature.devtools.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import com.evberio.heycalendar.feature.main.MainNavHostFragment
import com.evberio.heyshared.feature.devtools.ui.BaseDevToolsActivity
import com.evberio.shared.feature.devtools.R
import com.evberio.shared.feature.devtools.data.HighlightWebViewsSettingRepository as WebViewHighlightsRepository
import com.evberio.shared.feature.devtools.data.TextDevToolSettingRepository as CurrentLocationRepository
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel
import com.evberio.shared.feature.devtools.presentation.DevToolsViewModel as EdgeButtonViewModel
import com.evberio.shared.feature.devtools.presentation.SettingsViewModel
import com.evberio.shared.library.seti.component.SetiButton
import com.evberio.shared.library.seti.component.SetiDialog
import com.evberio.shared.library.seti.component.SetiDropdownMenu
import com.evberio.shared.library.seti.component.SetiIcon
import com.evberio.shared.library.seti.component.SetiPopup
import com.evberio.shared.library.seti.component.SetiText
import com.evberio.shared.library.seti.component.SetiTextButton
import com.evberio.shared.library.seti.component.tintedBackground
import app.ui.theme.BeaconTheme
import dev.hotwire.turbo.delegates.TurboActivityDelegate
import app.icon.ResourceIconRep as DrawableIcon
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import app.config.StageSetting
import app.devtools.DevToolSetting as Setting
import app.devtools.DevToolSetting.RequiredAction
import app.devtools.Choice2 as DropdownSetting
import app.devtools.Info2 as ActionSetting
import app.devtools.SettingItem as SettingsItem
import app.devtools.SwitchSetting as ToggleSetting
import app.devtools.UiDevToolsState as DevToolsOverlayState
import app.devtools.UiDevToolsState.Panel
import org.koin.androidx.compose.koinViewModel
import app.config.LocalEndpoint as BaseLocalStage
import text.rep.LiteralTextRep
import text.rep.StringResource
import text.rep.SearchText as TextSource
import theme.LocalAppColors as LocalColors
import theme.LocalAppDimensions as LocalDimensions
import theme.LocalAppTypography as LocalTextStyles
import color.ColorValue as ColorTint
import color.ThemeColor as Tint

/**
 * Confirmation dialog used for the logout and disable prompts. The confirm button appears only
 * when both submitLabel and onSubmit are given, because DevModeDialog leaves it out otherwise.
 */
@Composable
fun ConfirmDialog(
    text: StringResource,
    dismissLabel: StringResource,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    submitLabel: TextSource? = null,
    onSubmit: (() -> Unit)? = null,
) {
    SetiDialog(onDismiss) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        ) {
            SetiText(text)
            // Arguments map by position onto DevModeDialog's title, text, onConfirm and onDismiss.
            // The submit label becomes the confirm button's text and the dismiss label the text
            // button's.
            DevModeDialog(submitLabel, dismissLabel, onSubmit, onDismiss, Modifier.align(Alignment.End))
        }
    }
}

/**
 * Renders the settings list and owns the dialog state between a user's change and onSettingChange.
 * A change passes up to three stages in order: an address dialog for local stage values, a logout
 * confirmation when the resulting setting requires it, then the callback.
 */
@Composable
fun SettingsContent(
    items: List<SettingsItem>,
    onSettingChange: (Setting) -> Unit,
    onAction: (ActionSetting) -> Unit,
    onViewLogs: () -> Unit,
    onDisable: () -> Unit,
    modifier: Modifier,
) {
    // Holds a setting with a local stage value while its address is being edited. A non-null value
    // shows LocalStageDialog.
    var editingSetting by remember { mutableStateOf<Setting?>(null) }
    // Holds a setting that is saved only after the logout confirmation. Null means no confirmation
    // is shown.
    var pendingLogoutSetting by remember { mutableStateOf<Setting?>(null) }
    // Saveable, so the disable prompt survives activity recreation. The two plain remember states
    // above are reset to null instead.
    var showDisableDialog by rememberSaveable { mutableStateOf(false) }

    // The row callbacks below store a setting here only when its value is a local stage, so the
    // cast holds for them.
    editingSetting?.let { setting ->
        val stage = setting.value as BaseLocalStage
        // The dialog returns only the middle address, and the prefix and suffix of the current
        // stage are kept: prefix P, address A and suffix S give the stage value P+A+S. The edit
        // dialog closes before the logout check, so at most one of the two dialogs is open at a
        // time.
        LocalStageDialog(
            stage = stage,
            onSubmit = { address ->
                val updated = setting.withValue(BaseLocalStage(stage.prefix + address + stage.suffix))
                editingSetting = null
                if (updated.requiredAction == RequiredAction.Logout) {
                    // The logout check runs on the rebuilt setting, so an address edit that
                    // requires logout still passes through the confirmation.
                    pendingLogoutSetting = updated
                } else {
                    onSettingChange(updated)
                }
            },
            onDismiss = { editingSetting = null },
        )
    }

    // Changing this setting signs the user out, so it has to be confirmed first
    pendingLogoutSetting?.let { setting ->
        ConfirmDialog(
            text = StringResource(R.string.setting_logout_dialog_text),
            dismissLabel = StringResource(R.string.setting_logout_dialog_dismiss),
            onDismiss = {
                editingSetting = null
                pendingLogoutSetting = null
            },
            submitLabel = StringResource(R.string.setting_logout_dialog_submit),
            onSubmit = {
                onSettingChange(setting)
                editingSetting = null
                pendingLogoutSetting = null
            },
        )
    }

    // Confirming hands control to onDisable; dismissing only closes the prompt.
    if (showDisableDialog) {
        ConfirmDialog(
            text = StringResource(R.string.setting_disable_dialog_text),
            dismissLabel = StringResource(R.string.setting_disable_dialog_dismiss),
            onDismiss = { showDisableDialog = false },
            submitLabel = StringResource(R.string.setting_disable_dialog_submit),
            onSubmit = onDisable,
        )
    }

    Column(modifier = modifier) {
        for (item in items) {
            // Items of any other SettingsItem type match no branch and render nothing.
            when (item) {
                is ToggleSetting -> ToggleItem(
                    item = item,
                    onChange = { setting ->
                        when {
                            // The local stage check comes first. A stage change that also requires
                            // logout therefore goes through the address dialog and then, on
                            // submit, through the logout confirmation.
                            setting.value is BaseLocalStage -> editingSetting = setting
                            setting.requiredAction == RequiredAction.Logout -> pendingLogoutSetting = setting
                            else -> onSettingChange(setting)
                        }
                    },
                    modifier = Modifier.padding(horizontal = LocalDimensions.current.outerSpacing),
                )
                is DropdownSetting -> DropdownItem(
                    item = item,
                    onChange = { setting ->
                        when {
                            // Same routing as for toggles: address edit first, then logout
                            // confirmation, otherwise an immediate save.
                            setting.value is BaseLocalStage -> editingSetting = setting
                            setting.requiredAction == RequiredAction.Logout -> pendingLogoutSetting = setting
                            else -> onSettingChange(setting)
                        }
                    },
                    modifier = Modifier.padding(horizontal = LocalDimensions.current.outerSpacing),
                )
                is ActionSetting -> ActionItem(
                    item = item,
                    onClick = { onAction(item) },
                    modifier = Modifier.padding(horizontal = LocalDimensions.current.outerSpacing),
                )
            }
        }
        // These two fixed buttons always follow the setting rows, even when items is empty.
        SettingsMenuButton(
            label = StringResource(R.string.settings_view_logs),
            onClick = onViewLogs,
            modifier = Modifier.fillMaxWidth(),
        )
        // Only opens the confirmation; disabling happens in that dialog's submit.
        SettingsMenuButton(
            label = StringResource(R.string.settings_disable),
            onClick = { showDisableDialog = true },
            modifier = Modifier.fillMaxWidth(),
            tint = ColorTint(LocalColors.current.productAccent),
        )
    }
}

/**
 * Root of the overlay: a centered Box that holds the edge button at the top end and, whenever the
 * panel is not minimized, the panel itself.
 */
@Composable
fun DevToolsOverlay(
    state: DevToolsOverlayState,
    onShowPanel: (Boolean) -> Unit,
    onDisableDevMode: () -> Unit,
    onNotifyIntroShown: () -> Unit,
    onNotifyActivityRecreated: () -> Unit,
    onPanelDrag: (androidx.compose.ui.input.pointer.PointerInputChange, androidx.compose.ui.geometry.Offset) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Keyed on requiredAction, so it runs on first composition and again each time the value
        // changes. None triggers nothing.
        LaunchedEffect(state.requiredAction) {
            if (state.requiredAction != RequiredAction.None) onNotifyActivityRecreated()
        }
        // Runs again only when showIntro changes. The notification fires on each switch to true,
        // and on first composition if the value is already true.
        LaunchedEffect(state.showIntro) {
            if (state.showIntro) onNotifyIntroShown()
        }
        // Always composed. Its visibility comes from EdgeButton's own view model, not from state.
        EdgeButton(
            onEdgeButtonClick = { onShowPanel(true) },
            modifier = Modifier.align(Alignment.TopEnd),
        )
        if (state.panel != Panel.Minimized) {
            // Read during composition because a CompositionLocal cannot be read inside the onCopy
            // lambda.
            val clipboard = LocalClipboardManager.current
            // Only the vertical part of state.panelOffset is passed on; the horizontal part is not
            // used here.
            DevToolsPanel(
                panelOffset = state.panelOffset.y.toFloat(),
                onEdgeButtonClick = { onShowPanel(false) },
                onDisableDevMode = onDisableDevMode,
                onCopy = { copied -> clipboard.setText(AnnotatedString(copied)) },
                modifier = Modifier.pointerInput(Unit) {
                    // Forwards every drag movement, with its pixel delta, to onPanelDrag, which
                    // turns it into a new stored offset.
                    detectDragGestures { change, dragAmount -> onPanelDrag(change, dragAmount) }
                },
            )
        }
    }
}

/**
 * Row of dialog buttons: the dismiss button is always shown, the confirm button only
 * when both its label and its action are given.
 */
@Composable
fun DevModeDialog(
    title: TextSource?,
    text: StringResource,
    onConfirm: (() -> Unit)?,
    onDismiss: () -> Unit,
    modifier: Modifier,
) {
    // Dismiss button first and confirm button after, spaced by the theme spacing and aligned to
    // the top.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.spacing),
        verticalAlignment = Alignment.Top,
    ) {
        SetiTextButton(onClick = onDismiss) {
            SetiText(text)
        }
        // Both must be non-null. A label without an action, or an action without a label, shows
        // only the dismiss button.
        if (title != null && onConfirm != null) {
            SetiButton(onClick = onConfirm) {
                SetiText(title)
            }
        }
    }
}

/**
 * Square touch target of iconSize that draws the icon on an accent-colored shape. The three
 * wrappers below choose where contentAlignment places the icon and which corners the shape rounds.
 */
@Composable
fun DevToolsMenuItem(
    icon: DrawableIcon,
    text: StringResource,
    contentAlignment: Alignment,
    shape: RoundedCornerShape,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val dimensions = LocalDimensions.current
    // Resolved on each composition into a plain String, because clickable's label takes a String.
    val accessibilityLabel: String = text.resolve().toString()
    // indication null removes the press ripple. The remembered interaction source goes with it and
    // stays the same across recompositions.
    Box(
        modifier = modifier
            .size(dimensions.iconSize)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClickLabel = accessibilityLabel,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = contentAlignment,
    ) {
        val colors = LocalColors.current
        // The null content description leaves accessibility to the click label above. Because
        // background comes before padding, the shaped background extends iconPadding beyond the
        // icon on every side.
        SetiIcon(
            icon,
            null,
            Modifier
                .background(colors.productAccent, shape)
                .padding(dimensions.iconPadding),
            ColorTint(colors.productAccentComplement),
        )
    }
}

/**
 * Places the icon at the start of the box and rounds its end corners to a half pill.
 */
@Composable
fun StartAlignedMenuItem(
    icon: DrawableIcon,
    text: StringResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DevToolsMenuItem(
        icon = icon,
        text = text,
        contentAlignment = Alignment.CenterStart,
        shape = RoundedCornerShape(topEndPercent = 50, bottomEndPercent = 50),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Single-line text field for the address part of a local stage, focused as soon as the dialog
 * appears. Pressing Done with non-blank text submits the trimmed text; pressing Done with blank
 * text dismisses the dialog instead.
 */
@Composable
fun LocalStageDialog(
    stage: BaseLocalStage,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusRequester = remember { FocusRequester() }
    // Keyed on stage.ipAddress, so a different starting address resets the field.
    // TextFieldValue.Saver keeps both text and selection across recreation.
    var textFieldValue by rememberSaveable(stage.ipAddress, stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(stage.ipAddress))
    }
    // For example, "  abc " is submitted as "abc".
    val trimmedText by remember { derivedStateOf { textFieldValue.text.trim() } }
    // Tested on the untrimmed text, but isNotBlank treats whitespace-only text as blank, so it
    // agrees with a non-empty trimmed text.
    val isValid by remember { derivedStateOf { textFieldValue.text.isNotBlank() } }
    SetiDialog(onDismiss) {
        BasicTextField(
            value = textFieldValue,
            onValueChange = { textFieldValue = it },
            modifier = modifier.focusRequester(focusRequester),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(onDone = { if (isValid) onSubmit(trimmedText) else onDismiss() }),
        )
        // Keyed on the remembered requester, so focus is requested once, when the dialog content
        // first composes after the text field has attached the requester.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
        }
    }
}

/**
 * Shows a popup at the top end while the panel is minimized. It reads the panel state from its own
 * view model instance obtained through Koin.
 */
@Composable
fun EdgeButton(
    onEdgeButtonClick: () -> Unit,
    modifier: Modifier,
    viewModel: EdgeButtonViewModel = koinViewModel(),
) {
    // The edge button is hidden while the panel is open
    val isVisible = viewModel.state.collectAsState().value.panel == Panel.Minimized
    val dimensions = LocalDimensions.current
    // Arguments follow SetiPopup's parameter order. The offset shifts the popup by minus
    // iconPadding horizontally and by smallSpacing vertically from the top end corner.
    SetiPopup(
        modifier,
        {},
        false,
        isVisible,
        Alignment.TopEnd,
        DpOffset(-dimensions.iconPadding, dimensions.smallSpacing),
    ) {
        EndAlignedMenuItem(
            icon = DrawableIcon(R.drawable.ic_exit_settings),
            text = StringResource(R.string.setting_show_overview),
            onClick = onEdgeButtonClick,
        )
    }
}

/**
 * Column that places a thin accent strip, smallSpacing high, above its content.
 */
@Composable
fun PanelColumn(
    modifier: Modifier,
    content: @Composable () -> Unit,
) {
    Column(modifier = modifier) {
        val dimensions = LocalDimensions.current
        // clipToBounds keeps whatever tintedBackground draws inside the strip's smallSpacing
        // height.
        Box(
            Modifier
                .fillMaxWidth()
                .height(dimensions.smallSpacing)
                .clipToBounds()
                .tintedBackground(
                    ColorTint(LocalColors.current.productAccent),
                    dimensions.spacing,
                    dimensions.cornerRadius,
                ),
        )
        content()
    }
}

/**
 * Full-width text row with a minimum height of rowMinHeight. The tint defaults to the secondary
 * text color; the disable button passes the accent color.
 */
@Composable
fun SettingsMenuButton(
    label: StringResource,
    onClick: () -> Unit,
    modifier: Modifier,
    tint: Tint = ColorTint(LocalColors.current.secondaryText),
) {
    val dimensions = LocalDimensions.current
    // clickable comes before padding, so the horizontal padding is part of the touch area.
    Box(
        modifier = modifier
            .heightIn(min = dimensions.rowMinHeight)
            .clickable(role = Role.Button, onClick = onClick)
            .padding(horizontal = dimensions.outerSpacing),
        contentAlignment = Alignment.CenterStart,
    ) {
        SetiText(label, tint = tint, style = LocalTextStyles.current.button)
    }
}

/**
 * Row that opens a menu of the setting's options. Picking an option closes the menu and reports
 * the setting rebuilt with that option as its value.
 */
@Composable
fun DropdownItem(
    item: DropdownSetting,
    onChange: (Setting) -> Unit,
    modifier: Modifier,
) {
    // Saveable, so an open menu stays open across recreation.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val dimensions = LocalDimensions.current
    // The caller's modifier is added after clickable, so any padding it carries lies inside the
    // touch area.
    Box(
        modifier = Modifier
            .heightIn(min = dimensions.rowMinHeight)
            .clickable(
                onClickLabel = stringResource(R.string.setting_options),
                role = Role.DropdownList,
                onClick = { isExpanded = true },
            )
            .then(modifier),
        contentAlignment = Alignment.TopStart,
    ) {
        // Only items whose setting is a StageSetting offer options; for any other item the menu is
        // empty. Each option is labelled with its value's toString.
        SetiDropdownMenu(isExpanded, { isExpanded = false }) {
            (item.setting as? StageSetting)?.options.orEmpty().map { item.setting.withValue(it) }.forEach { option ->
                SetiTextButton(
                    onClick = {
                        isExpanded = false
                        onChange(option)
                    },
                ) {
                    SetiText(LiteralTextRep(option.value.toString()))
                }
            }
        }
        Row(
            modifier = Modifier.align(Alignment.CenterStart),
            horizontalArrangement = Arrangement.spacedBy(dimensions.smallSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title is dimmed while the setting holds its default value, so changed settings
            // stand out.
            val color = if (item.isDefault) {
                LocalColors.current.secondaryText
            } else {
                LocalColors.current.primaryText
            }
            BeaconTheme(contentColor = color) {
                SetiText(item.title)
            }
        }
    }
}

/**
 * Text button drawn in actionText color when emphasized and in secondary text color otherwise.
 */
@Composable
fun ActionItem(
    item: ActionSetting,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val color = if (item.isEmphasized) {
        LocalColors.current.actionText
    } else {
        LocalColors.current.secondaryText
    }
    // BeaconTheme supplies the chosen content color to the button and text inside it.
    BeaconTheme(contentColor = color) {
        SetiTextButton(onClick = onClick, modifier = modifier) {
            SetiText(item.title)
        }
    }
}

/**
 * Expanded panel: a minimize button above a bordered, clipped settings column at most 480 dp wide.
 * Setting changes go to devToolsViewModel.onSave, action rows copy their title to the clipboard,
 * and the logs button switches the panel to Logs.
 */
@Composable
fun DevToolsPanel(
    panelOffset: Float,
    onEdgeButtonClick: () -> Unit,
    onDisableDevMode: () -> Unit,
    onCopy: (String) -> Unit,
    modifier: Modifier,
    settingsViewModel: SettingsViewModel = koinViewModel(),
    devToolsViewModel: DevToolsViewModel = koinViewModel(),
) {
    // Recomposes whenever SettingsViewModel emits a new state, so the rows follow its items list.
    val settingsState by settingsViewModel.state.collectAsState()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val shape = RoundedCornerShape(LocalDimensions.current.cornerRadius)
        // Uses the same icon and label as the edge button. The overlay passes a callback here that
        // minimizes the panel.
        BottomAlignedMenuItem(
            DrawableIcon(R.drawable.ic_exit_settings),
            StringResource(R.string.setting_show_overview),
            onEdgeButtonClick,
        )
        val colors = LocalColors.current
        // clip comes before border and background, so both follow the rounded shape.
        PanelColumn(
            Modifier
                .clip(shape)
                .border(2.dp, colors.productAccent, shape)
                .background(colors.background)
                .widthIn(max = 480.dp),
        ) {
            // The column's clip(shape) sets the clip bounds, so content moved by the offset is cut
            // at the panel edge rather than drawn outside it. A panelOffset of 12f moves the
            // settings 12 pixels down without changing the column's measured size.
            SettingsContent(
                items = settingsState.items,
                onSettingChange = devToolsViewModel::onSave,
                onAction = { action -> onCopy(action.title.string) },
                onViewLogs = { devToolsViewModel.onShowPanel(Panel.Logs) },
                onDisable = onDisableDevMode,
                modifier = Modifier.offset { IntOffset(0, panelOffset.roundToInt()) },
            )
        }
    }
}

/**
 * Row with a switch setting's title. Tapping it reports the setting with isChecked flipped.
 */
@Composable
fun ToggleItem(
    item: ToggleSetting,
    onChange: (Setting) -> Unit,
    modifier: Modifier,
) {
    val dimensions = LocalDimensions.current
    // Stays the empty Modifier for disabled items, so such rows get neither a click handler nor
    // the Switch role in semantics.
    var clickModifier: Modifier = Modifier
    // Only interactive toggles react to clicks
    if (item.enabled) {
        // For example, isChecked true yields a setting with value false that is passed to
        // onChange. The row shows the new state only after the items list is updated.
        clickModifier = Modifier.clickable(
            onClickLabel = stringResource(R.string.settings_toggle),
            role = Role.Switch,
            onClick = { onChange(item.setting.withValue(!item.setting.isChecked)) },
        )
    }
    // The click modifier comes before the caller's modifier, so the caller's padding lies inside
    // the touch area.
    Row(
        modifier = Modifier
            .heightIn(min = dimensions.rowMinHeight)
            .then(clickModifier)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(dimensions.smallSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color = if (item.isDefault) {
            LocalColors.current.secondaryText
        } else {
            LocalColors.current.primaryText
        }
        BeaconTheme(contentColor = color) {
            SetiText(item.title)
        }
    }
}

/**
 * Places the icon at the end of the box and rounds its start corners; the edge button uses this
 * item.
 */
@Composable
fun EndAlignedMenuItem(
    icon: DrawableIcon,
    text: StringResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DevToolsMenuItem(
        icon = icon,
        text = text,
        contentAlignment = Alignment.CenterEnd,
        shape = RoundedCornerShape(topStartPercent = 50, bottomStartPercent = 50),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Places the icon at the bottom center and rounds its top corners; the panel uses this item above
 * its settings.
 */
@Composable
fun BottomAlignedMenuItem(
    icon: DrawableIcon,
    text: StringResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    DevToolsMenuItem(
        icon = icon,
        text = text,
        contentAlignment = Alignment.BottomCenter,
        shape = RoundedCornerShape(topStartPercent = 50, topEndPercent = 50),
        onClick = onClick,
        modifier = modifier,
    )
}

/**
 * Starts observing the highlight setting in the fragment's lifecycleScope, so the observation is
 * cancelled when the fragment is destroyed.
 */
fun initWebViewHighlights(fragment: MainNavHostFragment, repository: WebViewHighlightsRepository) {
    fragment.lifecycleScope.launch {
        observeWebViewHighlights(fragment, repository)
    }
}

/**
 * Forwards to the activity's own registration, passing the same delegate and repository.
 */
fun registerCurrentLocationListener(
    activity: BaseDevToolsActivity,
    repository: CurrentLocationRepository,
    delegate: TurboActivityDelegate,
) {
    // Follows each navigation while the activity is started: the back stack entry carries the new location before its
    // destination's fragment is committed.
    activity.registerCurrentLocationListener(delegate, repository)
}

/**
 * Fills the ComposeView with the given id with the overlay and maps the overlay's callbacks onto
 * the view model.
 */
fun setDevToolsView(activity: BaseDevToolsActivity, viewId: Int, devToolsViewModel: DevToolsViewModel) {
    // Main.immediate runs the block at once when the caller is already on the main thread, instead
    // of posting it.
    activity.lifecycleScope.launch(Dispatchers.Main.immediate) {
        // Nothing happens if the activity has no ComposeView with that id.
        activity.findViewById<ComposeView>(viewId)?.setContent {
            val state by devToolsViewModel.state.collectAsState()
            // onShowPanel true opens Overview and false minimizes the panel. A drag adds its
            // rounded delta to the stored offset: stored (0, 40) and drag (3.6, -2.4) give (4,
            // 38). state is read when each movement arrives, so every step builds on the latest
            // offset.
            DevToolsOverlay(
                state = state,
                onShowPanel = { show -> devToolsViewModel.onShowPanel(if (show) Panel.Overview else Panel.Minimized) },
                onDisableDevMode = devToolsViewModel::onDisableDevMode,
                onNotifyIntroShown = devToolsViewModel::onNotifyIntroShown,
                onNotifyActivityRecreated = devToolsViewModel::onNotifyActivityRecreated,
                onPanelDrag = { _, drag ->
                    devToolsViewModel.onPanelDrag(state.panelOffset.x + drag.x.roundToInt(), state.panelOffset.y + drag.y.roundToInt())
                },
                modifier = Modifier,
            )
        }
    }
}
