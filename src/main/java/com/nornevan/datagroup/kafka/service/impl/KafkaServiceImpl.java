/*
 * Sends string messages to Kafka and manages topics through ZooKeeper. The broker address given at
 * construction is used only for sending. Each send builds a fresh producer and closes it
 * afterwards. Each topic operation opens its own ZooKeeper client with 30-second session and
 * connection timeouts.
 */
package com.nornevan.datagroup.kafka.service.impl;

import com.nornevan.datagroup.kafka.service.IKafkaService;
import kafka.admin.*;
import kafka.utils.ZkUtils;
import org.apache.kafka.clients.producer.*;
import org.apache.kafka.common.serialization.StringSerializer;
import scala.collection.JavaConversions;

import java.util.*;

public class KafkaServiceImpl implements IKafkaService {
    private final Properties props = new Properties();

    public KafkaServiceImpl(String broker) {
        props.put("bootstrap.servers", broker);
    }

    public boolean send(String key, String value, String topic) {
        // Serializers are passed directly, so props needs only the bootstrap address.
        try (Producer<String, String> producer = new KafkaProducer<>(props, new StringSerializer(), new StringSerializer())) {
            // get() blocks until the broker acknowledges the record, so true means it was written;
            // any failure, including an interrupt, returns false.
            producer.send(new ProducerRecord<>(topic, key, value)).get();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public boolean createTopic(String topic, String zkHost, int partitionNum, int repFactor) {
        // The final false disables ZooKeeper security (ACLs) for this client.
        ZkUtils zkUtils = ZkUtils.apply(zkHost, 30000, 30000, false);
        try {
            // An existing topic or invalid counts make createTopic throw, which is reported as
            // false.
            AdminUtils.createTopic(zkUtils, topic, partitionNum, repFactor, new Properties(), RackAwareMode.Enforced$.MODULE$);
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            zkUtils.close();
        }
    }

    public void addPartition(String topic, String zkHost, int partitionSize) {
        ZkUtils zkUtils = ZkUtils.apply(zkHost, 30000, 30000, false);
        // partitionSize is the new total partition count, not the number to add; the empty
        // assignment lets Kafka place replicas.
        AdminUtils.addPartitions(zkUtils, topic, partitionSize, "", true, RackAwareMode.Enforced$.MODULE$);
        zkUtils.close();
    }

    public List<String> topicList(String zkHost) {
        ZkUtils zkUtils = ZkUtils.apply(zkHost, 30000, 30000, false);
        List<String> topics = JavaConversions.seqAsJavaList(zkUtils.getAllTopics());
        zkUtils.close();
        return topics;
    }

    public List<String> groupList(String broker) {
        throw new UnsupportedOperationException();
    }

    public Map<String, String> getOffsets(String topic, int partition, String group, int timeOut) {
        throw new UnsupportedOperationException();
    }

    public void topicComsumptionSummary(String broker, String topic, String groupId) {
        throw new UnsupportedOperationException();
    }
}
