package viewstate

import android.os.Parcel
import android.os.Parcelable
import app.contactform.AgentsUi
import models.Agent
import phases.ChatHeaderPhase

/**
 * The chat header's view state: its phase, title and subtitle, the team's agents and the assigned
 * agent. writeToParcel and CREATOR read and write the same fields in the same order.
 */
data class ChatHeaderState(
    val phase: ChatHeaderPhase,
    val title: String,
    val subtitle: String,
    val agents: AgentsUi?,
    val agent: Agent?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phase.name)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeSerializable(agents)
        dest.writeSerializable(agent)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatHeaderState> =
            object : Parcelable.Creator<ChatHeaderState> {
                override fun createFromParcel(input: Parcel) = ChatHeaderState(
                    phase = ChatHeaderPhase.valueOf(requireNotNull(input.readString())),
                    title = requireNotNull(input.readString()),
                    subtitle = requireNotNull(input.readString()),
                    agents = input.readSerializable() as AgentsUi?,
                    agent = input.readSerializable() as Agent?
                )

                override fun newArray(size: Int): Array<ChatHeaderState?> = arrayOfNulls(size)
            }
    }
}
