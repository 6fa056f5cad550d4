package com.nornevan.datagroup.kafka.service;

import java.util.List;
import java.util.Map;

/**
 * @InterfaceName IKafkaService
 * @Description kafka操作工具类接口
 */
public interface IKafkaService {
    /**
     * 发送kakfa消息
     * @param key 消息key
     * @param value 消息内容
     * @param topic 消息主题
     * @return 是否发送成功
     */
    boolean send(String key,String value,String topic);

    /**
     * 创建topic
     * @param topic topic名称
     * @param zkHost zookeeper地址
     * @param partitionNum 分区数
     * @param repFactor 副本数
     * @return 是否创建成功
     */
    boolean createTopic(String topic,String zkHost,int partitionNum,int repFactor);

    /**
     * topic增加分区数
     * @param topic topic名称
     * @param zkHost zookeeper地址
     * @param partitionSize 分区数
     */
    void addPartition(String topic, String zkHost, int partitionSize);

    /**
     * 查询所有topic
     * @param zkHost zookeeper地址
     * @return topic列表
     */
    List<String> topicList(String zkHost);

    /**
     * 查询所有groupid
     * @param broker kafka地址
     * @return groupid列表
     */
    List<String> groupList(String broker);

    /**
     * Unlike the other lookups, this takes no broker or zookeeper address, so the implementing
     * class decides which cluster is queried. The unit of timeOut and the keys of the returned map
     * are likewise fixed only by that implementation.
     */
    Map<String,String> getOffsets(String topic, int partition, String group, int timeOut);

    /**
     * 获取消费者分区信息
     * @param broker kafka地址
     * @param topic topic名称
     * @param groupId 消费者组id
     */
    void topicComsumptionSummary(String broker, String topic, String groupId);
}
