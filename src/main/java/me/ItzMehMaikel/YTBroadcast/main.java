/*
 * On enable, copies the default config.yml if absent, then hands commands ytbc and ytrl to their
 * executors.
 */
package me.ItzMehMaikel.YTBroadcast;

import org.bukkit.plugin.java.JavaPlugin;

import commands.YoutubeBroadcast;
import commands.YoutubeReload;

public class main extends JavaPlugin {

	@Override
	public void onEnable() {
		saveDefaultConfig();
		getCommand("ytbc").setExecutor(new YoutubeBroadcast(this));
		getCommand("ytrl").setExecutor(new YoutubeReload(this));
	}
}
