// Kept out of the build: EffectAction's library case 0 (a popup's update) and the app case else (connection test,
// LoadStatus), which no built screen constructs; moved here unchanged from the switch of EffectAction.java, whose
// class, fields and constructor they use and which builds cases 1 (file browser row), 2 (cache inspector delete)
// and 3 (playlist delete).
package app.ui;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;

import app.di.AppContainer;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.playback.PlaybackConnection;

import runtime.MutableComposeState;

import app.ui2.AlbumSessionRunner;
import app.ui2.ImportFileUri;
import app.ui2.LoadStatus;
import screens.SessionSettings;

import units.DirectionMode;

            case 0:
                Function0 function0 = (Function0) this.first;
                ScreenParams screenParams = (ScreenParams) this.second;
                ((ComposeContainer) this.scope).update(function0, screenParams, (String) this.third, (DirectionMode) this.fourth);
                return Unit.INSTANCE;
            default:
                final MutableComposeState mutableComposeState3 = (MutableComposeState) this.fourth;
                AppContainer appContainer3 = (AppContainer) this.first;
                MutableComposeState mutableComposeState4 = (MutableComposeState) this.second;
                MutableComposeState mutableComposeState5 = (MutableComposeState) this.third;
                LoadStatus loadStatus = new LoadStatus(appContainer3, mutableComposeState4, mutableComposeState5, mutableComposeState3, null);
                CoroutineBuilders.launch((CoroutineScope) this.scope, null, null, loadStatus, 3);
                return Unit.INSTANCE;
