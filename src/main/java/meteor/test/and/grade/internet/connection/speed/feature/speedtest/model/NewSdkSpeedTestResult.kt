/*
 * Subclasses SpeedTestResult, adding only a nested enum of ping, download and upload phases.
 */
package meteor.test.and.grade.internet.connection.speed.feature.speedtest.model

import sdk.speedtest.core.result.SpeedTestResult

class NewSdkSpeedTestResult : SpeedTestResult() {

    enum class State {
        PING,
        DOWNLOAD,
        UPLOAD
    }

}
