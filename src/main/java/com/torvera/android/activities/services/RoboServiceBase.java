/*
 * Empty shared base class for RoboGuice services; it adds nothing to RoboService.
 */
package com.torvera.android.activities.services;

import roboguice.service.RoboService;

public abstract class RoboServiceBase extends RoboService {
}
