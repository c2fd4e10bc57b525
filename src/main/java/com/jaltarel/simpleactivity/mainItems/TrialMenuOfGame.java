package com.jaltarel.simpleactivity.mainItems;

import com.jaltarel.simpleactivity.CenterMenuOfGame;

/**
 * Where a new game leads after the wait for users without premium: the same menu as CenterMenuOfGame.
 */
public class TrialMenuOfGame extends CenterMenuOfGame {
}
