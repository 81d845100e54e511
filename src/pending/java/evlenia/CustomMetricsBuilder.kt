/*
 * Collects the fields of a custom metrics event through chained setters and turns them into JSON
 * on build. build nests the name, value and extra attributes through CustomEventData,
 * AttributeSource, AttributeWrapper and MetricsPayload, then wraps that payload with the category
 * and name in a MetricsEvent. The category defaults to "custom".
 */
package evlenia

import org.json.JSONObject

open class CustomMetricsBuilder {

    private var eventCategory: String = "custom"
    private var eventName:String? = null
    private var eventValue:String? = null
    private var extraAttributes:JSONObject? = null

    fun setEventValue(eventValue:String):CustomMetricsBuilder{
        this.eventValue = eventValue
        return this
    }

    fun setExtraAttributes(extraAttributes:JSONObject):CustomMetricsBuilder{
        this.extraAttributes = extraAttributes
        return this
    }

    fun setEventCategory(eventCategory:String):CustomMetricsBuilder{
        this.eventCategory = eventCategory
        return this
    }

    fun setEventName(eventName:String):CustomMetricsBuilder{
        this.eventName = eventName
        return this
    }

    fun build():JSONObject?{
        try{
            // Without an event name nothing is built and null is returned.
            if(eventName !== null){
                return MetricsEvent(eventCategory, eventName!!,
                    MetricsPayload(
                        AttributeWrapper(
                            AttributeSource(
                                CustomEventData(
                                    this.eventName!!, this.eventValue, this.extraAttributes
                                )
                            )
                        )
                    ).buildPayload()
                ).toJson()
            }


        }catch(e:RuntimeException){
            // A RuntimeException from building is logged and also ends in null.
            Logger7.log(LogLevel.FATAL, LogMode.EXCEPTION, "Error builing the custom metrics object from builder", e)

        }
        return null
    }


}
